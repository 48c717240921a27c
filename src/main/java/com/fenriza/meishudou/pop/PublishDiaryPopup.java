/*
 * A full-screen popup lists diary types fetched from the server in a three-column grid and reports
 * the chosen type id to an optional listener. The constructor inflates and binds the views, sets
 * up the grid and adapter, then sends the request; a successful reply fills the adapter. Showing
 * the popup with a bitmap draws a blurred, downscaled copy of it as rl_parent's background after
 * 200 ms. Dismissing it sets the activity window's alpha back to 1.
 */
package com.fenriza.meishudou.pop;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenriza.commoncore.utils.FastBlurUtils;
import com.fenriza.commoncore.utils.JSONUtils;
import com.fenriza.commoncore.utils.LogUtils;
import com.fenriza.commoncore.utils.ToastUtils;
import com.fenriza.meishudou.R;
import com.fenriza.meishudou.adapter.DiaryTypeAdapter;
import com.fenriza.meishudou.api.NetUrlUtils;
import com.fenriza.meishudou.bean.response.DiaryTypeBean;
import com.fenriza.meishudou.http.BaseCallBack;
import com.fenriza.meishudou.http.BaseOkHttpClient;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;

public class PublishDiaryPopup extends PopupWindow {

    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.rec_diary_type)
    RecyclerView recDiaryType;
    @BindView(R.id.ll_writing)
    LinearLayout llWriting;
    @BindView(R.id.rl_parent)
    LinearLayout rlParent;
    private Activity mActivity;
    private DiaryTypeAdapter adapter;
    private onClickListener mOnClickListener;

    /**
     * Order matters here. initView() must bind recDiaryType before it is configured, and the
     * adapter must exist before getDiaryType(), whose success callback writes into it.
     */
    public PublishDiaryPopup(Activity activity) {
        this.mActivity = activity;
        initView();
        recDiaryType.setNestedScrollingEnabled(false);
        recDiaryType.setLayoutManager(new GridLayoutManager(mActivity, 3));
        adapter = new DiaryTypeAdapter(mActivity);
        recDiaryType.setAdapter(adapter);
        getDiaryType();
    }

    private void initView() {
        View inflate = LayoutInflater.from(mActivity).inflate(R.layout.pop_publish_diary, null);
        ButterKnife.bind(this, inflate);
        setContentView(inflate);
        setAnimationStyle(R.style.popwindow_anim_style);
        setFocusable(true);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setOutsideTouchable(false);
    }

    /**
     * 获取日记类型
     */
    private void getDiaryType() {
        // Sent as a JSON POST. A null parse result leaves the grid as it was, while errors and
        // connection failures only show a toast.
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.GET_PUBLISH_DIARY_TYPE)
                .post().json().build()
                .enqueue(mActivity, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String result, String msg) {
                        LogUtils.e("zhefu_TAG********", "getDiaryType result = " + result + " msg = " + msg);
                        List<DiaryTypeBean> list = JSONUtils.jsonString2Beans(result, DiaryTypeBean.class);
                        if (list == null) {
                            return;
                        }
                        adapter.setList(list);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        LogUtils.e("zhefu_getDiaryType*********", "code = " + code + " msg = " + msg);
                        ToastUtils.show(mActivity, msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        LogUtils.e("zhefu_*********_getDiaryType", "连接服务器失败");
                        ToastUtils.show(mActivity, "连接服务器失败");
                    }
                });
    }

    @OnClick({R.id.ll_back, R.id.ll_writing})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                dismiss();
                break;
            case R.id.ll_writing:
                // -1 means no type is chosen. The loop keeps the id of the last checked item in
                // list order. Example: ids 3, 5 and 8 with only 5 checked give typeId 5.
                int typeId = -1;
                List<DiaryTypeBean> list = adapter.getList();
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).isCheched()) {
                        typeId = list.get(i).getId();
                    }
                }
                if (typeId == -1) {
                    ToastUtils.show(mActivity, "请选择发布日记类型");
                    return;
                }else {
                    // The listener is optional, and reporting the choice does not dismiss the
                    // popup.
                    if (mOnClickListener != null) {
                        mOnClickListener.onClick(typeId);
                    }
                }
                break;
        }
    }

    public void setOnClickListener(onClickListener listener) {
        this.mOnClickListener = listener;
    }

    public interface onClickListener {
        void onClick(int typeId);
    }

    /**
     * The popup is shown first, so by the time the blur runs 200 ms later, rl_parent has been
     * measured. new Handler() uses the calling thread's Looper, so call this on the UI thread. A
     * null bitmap only shows the popup.
     */
    public void showAtLocation(View parent, int gravity, int x, int y, Bitmap bitmap) {
        showAtLocation(parent, gravity, x, y);
        if (bitmap == null) {
            return;
        }
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                blur(bitmap, rlParent);
            }
        }, 200);
    }

    /**
     * Every close sets the activity window alpha to 1, whatever value it had before.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        WindowManager.LayoutParams attributes = mActivity.getWindow().getAttributes();
        attributes.alpha = 1f;
        mActivity.getWindow().setAttributes(attributes);
    }

    /**
     * 高斯模糊
     */
    private void blur(Bitmap bkg, View view) {
        // A view of 1080x1920 gives a 135x240 overlay. The translate happens before the scale, so
        // bitmap point (left, top) maps to the overlay origin and the whole bitmap is drawn at one
        // eighth size. The view must measure at least 8 px each way, or createBitmap receives a
        // zero size.
        float scaleFactor = 8;
        float radius = 15;

        Bitmap overlay = Bitmap.createBitmap((int) (view.getMeasuredWidth() / scaleFactor), (int) (view.getMeasuredHeight() / scaleFactor), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(overlay);
        canvas.translate(-view.getLeft() / scaleFactor, -view.getTop() / scaleFactor);
        canvas.scale(1 / scaleFactor, 1 / scaleFactor);
        Paint paint = new Paint();
        paint.setFlags(Paint.FILTER_BITMAP_FLAG);
        canvas.drawBitmap(bkg, 0, 0, paint);

        //开始模糊
        overlay = FastBlurUtils.doBlur(overlay, (int) radius, true);
        final Drawable drawable = new BitmapDrawable(mActivity.getResources(), overlay);
        view.setBackground(drawable);
    }
}
