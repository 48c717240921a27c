/*
 * Shows a screen of popular search terms. initData posts to the hot-search endpoint, turns the
 * all_search entries of the reply into label texts and hands them to the LabelsView. Tapping a
 * label stores its text in the local LitePal table of SearcBean rows unless an equal key is
 * already there. It then opens HomeSearchResultActivity with that text and the provence value read
 * at start, the only state shared between start-up and the click handler.
 */
package com.fenriza.meishudou.ui.home.activity;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.donkingliang.labels.LabelsView;
import com.fenriza.commoncore.utils.JSONUtils;
import com.fenriza.meishudou.MyApplication;
import com.fenriza.meishudou.R;
import com.fenriza.meishudou.api.NetUrlUtils;
import com.fenriza.meishudou.base.BaseActivity;
import com.fenriza.meishudou.http.BaseCallBack;
import com.fenriza.meishudou.http.BaseOkHttpClient;
import com.fenriza.meishudou.ui.home.bean.HomeDiaryHotSearchBean;
import com.fenriza.meishudou.ui.home.bean.SearcBean;

import org.litepal.LitePal;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class EverybodySearchingActivity extends BaseActivity {

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.labels_hot_search)
    LabelsView labelsHotSearch;
    /**
     * Read from the incoming intent under the key "provence" and passed on to the result screen
     * under "province".
     */
    private String provence;

    @Override
    protected boolean needStatusBarDarkText() {
        // Dark status bar text is requested so it stays readable on the white status bar colour
        // returned below.
        return true;
    }

    @Override
    protected int getStatusBarColor() {
        return R.color.white;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_everybody_searching;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields after the base onCreate; the views are looked up in the
        // window, so they are found only if the layout is in place by then.
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        provence = getIntent().getStringExtra("provence");
        // The request carries no parameters of its own; the reply is handled by the callback given
        // to enqueue.
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.RECOMMENT_SEARCH)
                .post()
                .json()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String result, String msg) {
                        HomeDiaryHotSearchBean bean = JSONUtils.jsonString2Bean(result, HomeDiaryHotSearchBean.class);
                        // A reply that does not parse leaves the labels empty and sets no click
                        // handler.
                        if (bean == null) {
                            return;
                        }
                        List<String> list = new ArrayList<>();
                        // Keeps the order of all_search, e.g. entries with values "a" and "b"
                        // become labels a and b at positions 0 and 1.
                        for (int i = 0; i < bean.getAll_search().size(); i++) {
                            list.add(bean.getAll_search().get(i).getValue());
                        }
                        labelsHotSearch.setLabels(list);
                        labelsHotSearch.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
                            @Override
                            public void onLabelClick(TextView label, Object data, int position) {
                                //保存在本地
                                String key = (String) data;
                                // data is the label's own text, since setLabels got plain strings.
                                // The scan reads every saved row and sets saved on any equal key:
                                // with rows "a" and "b" and a tap on "b", nothing new is stored,
                                // so repeated taps add no duplicates.
                                boolean saved = false;
                                for (SearcBean b : LitePal.findAll(SearcBean.class)) {
                                    if (key.equals(b.getSearch_key())) saved = true;
                                }
                                if (!saved) {
                                    SearcBean searcBean = new SearcBean();
                                    searcBean.setId(1);
                                    searcBean.setSearch_key(key);
                                    searcBean.save();
                                }
                                Bundle mBundle = new Bundle();
                                mBundle.putString("keyValue", key);
                                mBundle.putString("province", provence);
                                // active is sent as 2; its meaning lies with the result screen.
                                mBundle.putInt("active", 2);
                                MyApplication.openActivity(mContext, HomeSearchResultActivity.class, mBundle);
                            }
                        });
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // Error codes from the server appear as a toast with the returned message;
                        // the IOException path below shows nothing.
                        toast(msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {

                    }
                });
    }
}
