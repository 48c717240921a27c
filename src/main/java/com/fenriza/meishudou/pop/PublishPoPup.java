/*
 * A full-screen chooser popup offers two entries, diary and activity. Their titles, subtitles and
 * icons come from the ConfigBean passed in. Clicks on the entries go to an optional listener, and
 * the close icon dismisses the popup. showAtLocation with a bitmap stores that bitmap, shows the
 * popup and, 200 ms later, blurs the bitmap into ll_parent's background. The stored bitmap is then
 * handed to the listener when the diary entry is chosen. Dismissing sets the activity window's
 * alpha back to 1.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenriza.commoncore.utils.FastBlurUtils;
import com.fenriza.commoncore.utils.ImageUtils;
import com.fenriza.meishudou.R;
import com.fenriza.meishudou.bean.ConfigBean;

public class PublishPoPup extends PopupWindow {

    @BindView(R.id.ll_parent)
    LinearLayout llParent;
    @BindView(R.id.img_view)
    ImageView imgView;
    @BindView(R.id.tv_content1)
    TextView tvContent1;
    @BindView(R.id.rl_publish_diary)
    RelativeLayout rlPublishDiary;
    @BindView(R.id.img_view_2)
    ImageView imgView2;
    @BindView(R.id.tv_content2)
    TextView tvContent2;
    @BindView(R.id.rl_publish_activity)
    RelativeLayout rlPublishActivity;
    @BindView(R.id.tv_close)
    ImageView tvClose;
    @BindView(R.id.tv_title1)
    TextView tvTitle1;
    @BindView(R.id.tv_title2)
    TextView tvTitle2;
    private Activity mActivity;
    private ConfigBean configBean;
    private onClickListener mOnClickListener;
    private Bitmap mBitmap;

    /**
     * configBean must be non-null and assigned before initView(), which reads all six values from
     * it.
     */
    public PublishPoPup(Activity activity, ConfigBean configBean) {
        this.mActivity = activity;
        this.configBean = configBean;
        initView();
    }

    private void initView() {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.pop_publish, null);
        // Binding must come before the setText and image calls below, which use the bound fields.
        ButterKnife.bind(this, view);
        tvTitle1.setText(configBean.getDiary_big());
        tvContent1.setText(configBean.getDiary_small());
        ImageUtils.getPic(configBean.getDiary_icon(), imgView, mActivity, R.mipmap.ic_publish_diary);
        tvTitle2.setText(configBean.getDynamic_big());
        tvContent2.setText(configBean.getDynamic_small());
        ImageUtils.getPic(configBean.getDynamic_icon(), imgView2, mActivity, R.mipmap.ic_publish_activity);
        setContentView(view);
        setAnimationStyle(R.style.popwindow_anim_style);
        setFocusable(true);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setOutsideTouchable(false);
    }

    /**
     * Neither listener call dismisses the popup, so only tv_close closes it from here.
     */
    @OnClick({R.id.rl_publish_diary, R.id.rl_publish_activity, R.id.tv_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_publish_diary:
                if (mOnClickListener != null) {
                    // mBitmap is null until the bitmap overload of showAtLocation has run.
                    mOnClickListener.onPulishDiary(mBitmap);
                }
                break;
            case R.id.rl_publish_activity:
                if (mOnClickListener != null) {
                    mOnClickListener.onPulishActivity();
                }
                break;
            case R.id.tv_close:
                dismiss();
                break;
        }
    }

    /**
     * Same downscale-then-blur as the diary popup. Example: a 1080x1920 view gives a 135x240
     * overlay, with the bitmap drawn at one eighth size, offset so that the view's top-left is at
     * the origin. The view must measure at least 8 px each way.
     */
    private void blur(Bitmap bkg, View view) {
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

    public void setOnClickListener(onClickListener listener) {
        this.mOnClickListener = listener;
    }

    public interface onClickListener {
        void onPulishDiary(Bitmap bitmap);

        void onPulishActivity();
    }

    /**
     * The bitmap is drawn without a null check, so it must be non-null. The 200 ms delay lets
     * ll_parent be measured before blur() reads its size. new Handler() binds to the calling
     * thread's Looper.
     */
    public void showAtLocation(View parent, int gravity, int x, int y, Bitmap bitmap) {
        showAtLocation(parent, gravity, x, y);
        // The bitmap is stored after showing so onViewClicked can pass it on to onPulishDiary.
        mBitmap = bitmap;
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                blur(bitmap, llParent);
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
}
