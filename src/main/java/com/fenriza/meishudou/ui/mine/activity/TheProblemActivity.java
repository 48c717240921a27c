/*
 * Shows a list of common problems fetched from the server as soon as the screen is built. initData
 * sets a vertical RecyclerView with a TheProblemAdapter and then calls getCommonProblem, which
 * posts a JSON request to the common problem endpoint, parses the reply into a list of
 * AgreenmentBean and gives it to the adapter. The back button closes the screen.
 */
package com.fenriza.meishudou.ui.mine.activity;

import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenriza.commoncore.utils.JSONUtils;
import com.fenriza.meishudou.R;
import com.fenriza.meishudou.api.NetUrlUtils;
import com.fenriza.meishudou.base.BaseActivity;
import com.fenriza.meishudou.http.BaseCallBack;
import com.fenriza.meishudou.http.BaseOkHttpClient;
import com.fenriza.meishudou.ui.mine.adapter.TheProblemAdapter;
import com.fenriza.meishudou.ui.mine.bean.AgreenmentBean;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;

public class TheProblemActivity extends BaseActivity {

    @BindView(R.id.rlv_the_proble)
    RecyclerView rlvTheProble;
    private TheProblemAdapter theProblemAdapter;

    @Override
    protected void initData() {
        initTitle("常见问题");
        rlvTheProble.setLayoutManager(new LinearLayoutManager(mContext));
        theProblemAdapter = new TheProblemAdapter(mContext);
        rlvTheProble.setAdapter(theProblemAdapter);
        // The fetch runs only once, after the adapter is attached, so the reply always has an
        // adapter to fill.
        getCommonProblem();

    }

    @OnClick(R.id.img_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_the_problem;
    }

    /**
     * 获取常见问题列表
     */
    public void getCommonProblem() {
        // Sends a JSON POST with no parameters; the callback runs against this activity's context.
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.COMMON_PROBLM)
                .post()
                .json()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String message) {
                        Log.e("TAG","认证验证接口"+data);
                        // The reply data must be a JSON array; when parsing fails and returns
                        // null, the list stays empty.
                        List<AgreenmentBean> agreenmentBeans = JSONUtils.jsonString2Beans(data, AgreenmentBean.class);
                        if(agreenmentBeans==null){
                            return;
                        }
                        // Replaces the adapter's contents with the fetched problems.
                        theProblemAdapter.refreshList(agreenmentBeans);
                    }

                    @Override
                    public void onError(int code, String error) {
                        // Server errors are shown as a toast with the server's message.
                        toast(error);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {

                    }
                });


    }
}
