/*
 * Shows a product evaluation questionnaire, collects the user's answers and posts them. initData
 * starts two independent requests. The config request fills the header texts. The question request
 * turns each item into a MyBean with its options as RemarkBean entries and shows them through
 * ProductEvaluationEditAdapter. submit walks myBeans in order and builds one JSON answer per
 * question, stopping at the first unanswered one. It then appends a final object built from
 * jsonObject, which the item-click listener sets, plus the features text, and posts the array. A
 * successful post opens OnlinejudgActivity and closes this screen.
 */
package com.fenriza.meishudou.ui.home.activity;

import android.content.Intent;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.umeng.socialize.UMShareAPI;
import com.fenriza.commoncore.utils.JSONUtils;
import com.fenriza.commoncore.utils.LogUtils;
import com.fenriza.commoncore.utils.StringUtils;
import com.fenriza.commoncore.utils.StyledDialogUtils;
import com.fenriza.meishudou.MyApplication;
import com.fenriza.meishudou.R;
import com.fenriza.meishudou.api.NetUrlUtils;
import com.fenriza.meishudou.base.BaseActivity;
import com.fenriza.meishudou.bean.ConfigBean;
import com.fenriza.meishudou.http.BaseCallBack;
import com.fenriza.meishudou.http.BaseOkHttpClient;
import com.fenriza.meishudou.pop.SharePopop;
import com.fenriza.meishudou.ui.home.adapter.ProductEvaluationEditAdapter;
import com.fenriza.meishudou.ui.home.bean.MyBean;
import com.fenriza.meishudou.ui.home.bean.ProductEveluationBean;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ProductEvaluationDetailActivity extends BaseActivity {

    @BindView(R.id.view_height)
    View viewHeight;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.iv_share)
    ImageView ivShare;
    @BindView(R.id.rlv_product_evaluetion)
    RecyclerView rlvProductEvaluetion;
    @BindView(R.id.et_improvement)
    EditText etImprovement;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.et_features)
    EditText etFeatures;
    @BindView(R.id.tv_number01)
    TextView tvNumber01;
    @BindView(R.id.btn_submit)
    Button btnSubmit;           //提交
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_content)
    TextView tvContent;
    /**
     * Created anew on every successful question load, replacing any earlier adapter.
     */
    private ProductEvaluationEditAdapter productEvaluationAdapter;//adapter
    /**
     * Questions in server order. The same list instance is handed to the adapter, and submit reads
     * each bean's checked options and current content from it.
     */
    private List<MyBean> myBeans = new ArrayList<>();//列表
    /**
     * Filled from the features field just before posting; it becomes the "body" of the last array
     * element.
     */
    private String body = "";
    private String type = "";

    /**
     * Stays null until a config response whose "issue" member parses into a ConfigBean arrives.
     */
    private ConfigBean configBean;

    @Override
    protected void initData() {
        // Both requests run asynchronously, so their responses may arrive in either order. Only
        // the config callbacks dismiss the loading dialog.
        getConfig();
        getList();
    }

    private void getConfig() {
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.GET_CONFIG_INFO).post().json().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String result, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                LogUtils.e("zhefu_TAG********", "getConfig result = " + result + " msg = " + msg);
                // Only the "issue" member of the response is parsed. If it yields null, the header
                // texts keep their layout defaults.
                configBean = JSONUtils.parserObject(result, "issue", ConfigBean.class);
                if (configBean == null) {
                    return;
                }
                // The empty-string prefix turns the getter result into a String for setText.
                tvTitle.setText("" + configBean.getCe_top_title());
                tvContent.setText("" + configBean.getCe_but_content());
            }

            @Override
            public void onError(int code, String msg) {
                StyledDialogUtils.getInstance().dismissLoading();
                toast(msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                StyledDialogUtils.getInstance().dismissLoading();
                toast(e.getMessage());
            }
        });
    }

    /**
     * 获取列表
     */
    private void getList() {
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.CEPING_TI)
                .json()
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String result, String msg) {
                        Log.e("测试的数据:", result);
                        // Clearing first means a repeated load replaces the questions instead of
                        // adding duplicates.
                        myBeans.clear();
                        List<ProductEveluationBean> productEveluationBeans = JSONUtils.jsonString2Beans(result, ProductEveluationBean.class);
                        for (int i = 0; i < productEveluationBeans.size(); i++) {
                            MyBean myBean = new MyBean();
                            myBean.setId(productEveluationBeans.get(i).getId());
                            myBean.setTitle(productEveluationBeans.get(i).getTitle());
                            myBean.setType(productEveluationBeans.get(i).getType());
                            // A null remark leaves the bean without an option list. Otherwise each
                            // remark string becomes one RemarkBean, in the same order.
                            if (productEveluationBeans.get(i).getRemark() == null) {
                                myBeans.add(myBean);
                            } else {
                                List<MyBean.RemarkBean> remark = new ArrayList<>();
                                for (int j = 0; j < productEveluationBeans.get(i).getRemark().size(); j++) {
                                    MyBean.RemarkBean remarkBean = new MyBean.RemarkBean();
                                    remarkBean.setName(productEveluationBeans.get(i).getRemark().get(j));
                                    remark.add(remarkBean);
                                }
                                myBean.setRemark(remark);
                                myBeans.add(myBean);
                            }
                        }
                        // The layout manager and adapter are attached only after the data is
                        // ready, and again on every successful load.
                        rlvProductEvaluetion.setLayoutManager(new LinearLayoutManager(mContext));
                        productEvaluationAdapter = new ProductEvaluationEditAdapter(mContext, myBeans);
                        rlvProductEvaluetion.setAdapter(productEvaluationAdapter);
                        // jsonObject is replaced by a fresh {"type": name} only when the clicked
                        // option ends up checked. For example, checking "A" and then "B" leaves
                        // type "B". A click that unchecks an option leaves the previous object in
                        // place.
                        productEvaluationAdapter.setMyOnItemClick(new ProductEvaluationEditAdapter.MyOnItemClickListener() {
                            @Override
                            public void onClick(MyBean.RemarkBean remarkBean, List<MyBean.RemarkBean> remark) {
                                if (remarkBean.isChecked()) {
                                    try {
                                        jsonObject = new JSONObject();
                                        jsonObject.put("type", remarkBean.getName());
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        });
                    }

                    @Override
                    public void onError(int code, String msg) {
                        toast(msg);
                    }

                    // Transport failures of the question request are not shown to the user.
                    @Override
                    public void onFailure(Call call, IOException e) {

                    }
                });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_product_evaluation_detail;
    }

    /**
     * One handler serves all three views. The listeners are attached by the binding class.
     */
    @OnClick({R.id.btn_submit, R.id.iv_share, R.id.iv_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_submit:       //提交
                submit();
                break;
            case R.id.iv_close:         //关闭
                finish();
                break;
            case R.id.iv_share:         //分享
                // The popup is built on the first share tap and reused after that.
                if (sharePopop == null) {
                    sharePopop = new SharePopop(mContext).initView("http://share.example/index/index/register");
                }
                sharePopop.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
                break;
            default:
                break;
        }
    }

    private SharePopop sharePopop;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Activity results are forwarded to the share SDK so that share screens it launched can
        // report back.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Holds the name of the last option checked by a click under "type". submit adds "body" to it
     * and sends it as the final array element. If no option was ever checked, submit creates an
     * empty one.
     */
    private JSONObject jsonObject;
    private JSONArray jsonArray = new JSONArray();


    /**
     * Builds the answer array and stops before any network call if a question is unanswered. For
     * example, with three questions where the second is type 1 and has nothing checked, the loop
     * stops at i = 1, scrolls there, toasts that title and returns.
     */
    private void submit() {
        JSONObject answer;
        JSONArray array = new JSONArray();
        try {
            // Each question adds {"id", "type" = title, "body"}, in list order, so the array order
            // matches the screen order.
            for (int i = 0; i < myBeans.size(); i++) {
                answer = new JSONObject();
                answer.put("id", myBeans.get(i).getId());
                answer.put("type", myBeans.get(i).getTitle());
                // Type 1 questions are answered by choosing an option. Any other type is answered
                // with typed text.
                if (myBeans.get(i).getType() == 1) {
                    // Only the first checked option counts. Reaching the last index without a
                    // checked one fails validation. With an empty option list the loop never runs,
                    // and the answer is added without a body.
                    for (int j = 0; j < myBeans.get(i).getRemark().size(); j++) {
                        List<MyBean.RemarkBean> remark = myBeans.get(i).getRemark();
                        boolean checked = remark.get(j).isChecked();
                        if (checked) {
                            answer.put("body", myBeans.get(i).getRemark().get(j).getName());
                            break;
                        } else {
                            if (j == remark.size() - 1) {
                                Log.e("产品评测未选择条目", i + "");
                                rlvProductEvaluetion.scrollToPosition(i);
                                toast("请选择" + myBeans.get(i).getTitle());
                                return;
                            }
                        }
                    }
                } else {
                    // Text questions must have non-empty current content, as judged by
                    // StringUtils.isEmpty.
                    if (StringUtils.isEmpty(myBeans.get(i).getCurrentContent())) {
                        Log.e("产品评测未填写条目", i + "");
                        rlvProductEvaluetion.scrollToPosition(i);
                        toast("请填写" + myBeans.get(i).getTitle());
                        return;
                    }
                    answer.put("body", myBeans.get(i).getCurrentContent());
                }

                array.put(answer);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.i("Array", array.toString());
        // The features field supplies the body of the extra last element.
        body = etFeatures.getText().toString();
        try {
            if (jsonObject == null) {
                jsonObject = new JSONObject();
            }
            jsonObject.put("body", body);
            // For example, with two questions the array ends up with three elements: two answers,
            // then {"type"?, "body": features}.
            array.put(jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The answer array, with the wished-for features last, is sent as the form parameter "body".
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.COMMENT_CEPING).addParam("body", array.toString()).post().build().enqueue(mContext, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String result, String msg) {
                // On success the screen is replaced by OnlinejudgActivity. Errors only toast and
                // leave the form as it is.
                MyApplication.openActivity(mContext, OnlinejudgActivity.class);
                finish();
            }

            @Override
            public void onError(int code, String msg) {
                toast(msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {

            }
        });
    }

    @Override
    protected int getStatusBarColor() {
        return R.color.white;
    }

    @Override
    protected boolean needStatusBarDarkText() {
        return true;
    }
}
