/*
 * Shows goods brands as tappable items in a FlowLayoutManager list. Tapping a brand passes its id
 * to the listener, and tapping vView dismisses the popup. The constructor sets a slide animation,
 * wires up the adapter, and starts the brand request at once. A successful parse hands the whole
 * brand list to the adapter.
 */
package com.fenriza.meishudou.pop;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.fenriza.commoncore.utils.JSONUtils;
import com.fenriza.commoncore.utils.LogUtils;
import com.fenriza.commoncore.utils.ToastUtils;
import com.fenriza.meishudou.R;
import com.fenriza.meishudou.api.NetUrlUtils;
import com.fenriza.meishudou.bean.response.GoodsBrandBean;
import com.fenriza.meishudou.http.BaseCallBack;
import com.fenriza.meishudou.http.BaseOkHttpClient;
import com.fenriza.meishudou.ui.adapter.TextAdapter;
import com.fenriza.meishudou.widget.FlowLayoutManager;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;

public class SelectGoodsPop extends BasePopup {

    @BindView(R.id.v_view)
    View vView;
    @BindView(R.id.rec_list)
    RecyclerView recList;

    private onClickListener onClickListener;
    private Activity activity;
    private TextAdapter adapter;

    public SelectGoodsPop(Activity context) {
        super(context, 0);
        // The animation style is set in the constructor, before any show call, so it applies from
        // the first display.
        setAnimationStyle(R.style.popwindow_anim_style_right);
        activity = context;

        recList.setLayoutManager(new FlowLayoutManager());
        adapter = new TextAdapter(context);
        adapter.setOnClickSelectListener(new TextAdapter.onClickSelectListener() {
            @Override
            public void onClick(GoodsBrandBean item) {
                // Taps made before a listener is set are ignored rather than failing.
                if (onClickListener != null) {
                    // The callback receives the brand bean's getId value, not its list position.
                    onClickListener.onClick(item.getId());
                }
            }
        });
        recList.setAdapter(adapter);
        // vView is given its own listener here, which is why the binding attaches none.
        vView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        getDataList();
    }

    private void getDataList() {
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.GET_GOODS_BRAND)
                .post()
                .json()
                .build().enqueue(activity, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String result, String msg) {
                LogUtils.e("hale_TAG********", "getDataList result = " + result + " msg = " + msg);
                // The reply is parsed as a list of GoodsBrandBean. A null result leaves the
                // adapter as it was, while an empty list is passed on and clears it.
                List<GoodsBrandBean> list = JSONUtils.jsonString2Beans(result, GoodsBrandBean.class);
                if (list == null){
                    return;
                }
                adapter.setGoodsBrandBeanList(list);
            }

            @Override
            public void onError(int code, String msg) {
                // Server errors are shown to the user, but connection failures are only logged.
                ToastUtils.show(activity, msg);
                LogUtils.e("hale_TAG********", "getDataList onError = " + code + " msg = " + msg);

            }

            @Override
            public void onFailure(Call call, IOException e) {
                LogUtils.e("hale_TAG********", "getDataList onFailure ");
            }
        });


    }

    @Override
    protected int getLayoutId() {
        return R.layout.pop_select_goods;
    }

    public void setOnClickListener(SelectGoodsPop.onClickListener listener) {
        onClickListener = listener;
    }

    public interface onClickListener {
        void onClick(int goods_id);
    }
}
