/*
 * Opens a full-screen image preview through GPreviewBuilder, animating from the on-screen
 * positions of the tapped thumbnails. getInstance must run before each preview: it stores the
 * activity in a static field, empties the shared static list of preview entries, lazily creates
 * the singleton and hides the keyboard if an EditText has focus. Each show method then adds one
 * UserViewInfo per image, with the screen rectangle it starts from, and launches the preview. The
 * list is only cleared in getInstance, so two show calls without it in between add to the earlier
 * entries. Download taps in the preview go to DonwloadSaveImg.
 */
package com.fenriza.meishudou.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.previewlibrary.GPreviewBuilder;
import com.previewlibrary.loader.PhotoDownloadClickListerner;
import com.fenriza.commoncore.utils.ScreenUtils;
import com.fenriza.meishudou.bean.response.BannerImgBean;
import com.fenriza.meishudou.ui.home.bean.HomeBannerBean;
import com.fenriza.meishudou.ui.mine.bean.UserViewInfo;

import java.util.ArrayList;
import java.util.List;

public class PictureZoomUtiles {

    /**
     * Single shared instance, created on first use under a class lock.
     */
    private static PictureZoomUtiles pictureZoomUtiles;
    /**
     * Entries handed to the preview; shared by all show methods and reset only by getInstance.
     */
    private static ArrayList<UserViewInfo> userViewInfos;
    /**
     * Last activity passed to getInstance; previews and downloads use it.
     */
    private static Activity activity;

    public static PictureZoomUtiles getInstance(Activity context) {
        activity = context;
        if (userViewInfos == null) {
            userViewInfos = new ArrayList<>();
        } else {
            userViewInfos.clear();
        }
        if (pictureZoomUtiles == null)
            synchronized (PictureZoomUtiles.class) {
                if (pictureZoomUtiles == null) {
                    pictureZoomUtiles = new PictureZoomUtiles();
                }
            }
        clearFocus();
        return pictureZoomUtiles;
    }

    /*清除焦点*/
    private static void clearFocus() {
        // Searches the whole window for the focused view; the keyboard is closed only when that
        // view is an EditText.
        View focusView = activity.getWindow().getDecorView().getRootView().findFocus();
        if (focusView != null) {
            if (focusView instanceof EditText) {
                EditText editText = (EditText) focusView;
                ScreenUtils.closeKeybord(editText, activity);
            }
        }
    }

    /**
     * 图片放大点击播放
     *
     * @param url 如果是视频播放的地址
     */
    public void isShowOictureZoom(String url, View view, int currentIndex) {
        // Single-URL variant: the list gets one entry bounded by the tapped view, and dragging is
        // turned off.
        Rect bounds = new Rect();
        view.getGlobalVisibleRect(bounds);
        UserViewInfo info = new UserViewInfo(url);
        info.setBounds(bounds);
        userViewInfos.add(info);
        GPreviewBuilder.from(activity)
                .setData(userViewInfos)
                .isDownload(true)
                .setCurrentIndex(currentIndex)//初始显示
                .setSingleFling(true)//是否在黑屏区域点击返回
                .setDrag(false)
                .setOnDownloadListener(downloadClickListerner)
                .start();//启动
    }

    /**
     * 点击图片放大显示
     *
     * @param pathList
     * @param view
     * @param currentIndex
     */
    public void isShowOictureZoom(List<String> pathList, View view, int currentIndex) {
        // One rectangle from the tapped view is reused for every entry, so all images open from
        // and return to that same spot.
        Rect bounds = new Rect();
        view.getGlobalVisibleRect(bounds);
        for (int i = 0; i < pathList.size(); i++) {
            UserViewInfo info = new UserViewInfo(pathList.get(i));
            info.setBounds(bounds);
            userViewInfos.add(info);
        }
        GPreviewBuilder.from(activity)
                .setData(userViewInfos)
                .isDownload(true)
                .setCurrentIndex(currentIndex)//初始显示
                .setSingleFling(true)//是否在黑屏区域点击返回
                .setDrag(true)//是否禁止滑动失效
                .setType(GPreviewBuilder.IndicatorType.Number)//指示器类型
                .setOnDownloadListener(downloadClickListerner)
                .start();//启动
    }

    /**
     * 点击图片放大显示
     *
     * @param pathList
     * @param view
     * @param currentIndex
     */
    public void isShowSingZoom(List<HomeBannerBean> pathList, View view, int currentIndex) {
        // Uses each banner's thumb as the image; the rectangle is measured again on each pass but
        // always from the same view, so every entry gets the same bounds.
        for (int i = 0; i < pathList.size(); i++) {
            Rect bounds = new Rect();
            UserViewInfo info = new UserViewInfo(pathList.get(i).getThumb());
            view.getGlobalVisibleRect(bounds);
            info.setBounds(bounds);
            userViewInfos.add(info);
        }
        GPreviewBuilder.from(activity)
                .setData(userViewInfos)
                .isDownload(true)
                .setCurrentIndex(currentIndex)//初始显示
                .setSingleFling(true)//是否在黑屏区域点击返回
                .setDrag(false)//是否禁止滑动失效
                .setType(GPreviewBuilder.IndicatorType.Number)//指示器类型
                .setOnDownloadListener(downloadClickListerner)
                .start();//启动
    }

    /**
     * Same as isShowSingZoom for BannerImgBean items, but with dragging turned on.
     */
    public void isShowSingZooms(List<BannerImgBean> pathList, View view, int currentIndex) {
        for (int i = 0; i < pathList.size(); i++) {
            Rect bounds = new Rect();
            UserViewInfo info = new UserViewInfo(pathList.get(i).getThumb());
            view.getGlobalVisibleRect(bounds);
            info.setBounds(bounds);
            userViewInfos.add(info);
        }
        GPreviewBuilder.from(activity)
                .setData(userViewInfos)
                .isDownload(true)
                .setCurrentIndex(currentIndex)//初始显示
                .setSingleFling(true)//是否在黑屏区域点击返回
                .setDrag(true)//是否禁止滑动失效
                .setType(GPreviewBuilder.IndicatorType.Number)//指示器类型
                .setOnDownloadListener(downloadClickListerner)
                .start();//启动
    }


    /**
     * 点击图片放大显示
     *
     * @param pathList
     * @param view
     * @param currentIndex
     */
    public void isShowOictureZoom(List<String> pathList, List<ImageView> view, int currentIndex) {
        // The view list is parallel to pathList and must have at least as many entries; each image
        // gets the bounds of its own ImageView.
        for (int i = 0; i < pathList.size(); i++) {
            Rect bounds = new Rect();
            UserViewInfo info = new UserViewInfo(pathList.get(i));
            view.get(i).getGlobalVisibleRect(bounds);
            info.setBounds(bounds);
            userViewInfos.add(info);
        }
        GPreviewBuilder.from(activity)
                .setData(userViewInfos)
                .isDownload(true)
                .setCurrentIndex(currentIndex)//初始显示
                .setSingleFling(true)//是否在黑屏区域点击返回
                .setDrag(true)//是否禁止滑动失效
                .setType(GPreviewBuilder.IndicatorType.Number)//指示器类型
                .setOnDownloadListener(downloadClickListerner)
                .start();//启动
    }

    /**
     * 根据RecyclerView来判断
     *
     * @param msgList
     * @param currentIndex
     */
    public void isShowOictureZoom(List<String> msgList, int firstItemPosition, RecyclerView.LayoutManager layoutManager, int currentIndex, int resId) {
        // Entries are added without bounds first, then computeBoundsBackward fills in positions
        // from the RecyclerView.
        for (int i = 0; i < msgList.size(); i++) {
            userViewInfos.add(new UserViewInfo(msgList.get(i)));
        }
        computeBoundsBackward(firstItemPosition, layoutManager, resId);
        GPreviewBuilder.from(activity)
                .setData(userViewInfos)
                .isDownload(true)
                .setCurrentIndex(currentIndex)//初始显示
                .setSingleFling(true)//是否在黑屏区域点击返回
                .setDrag(true)//是否禁止滑动失效
                .setType(GPreviewBuilder.IndicatorType.Number)//指示器类型
                .setOnDownloadListener(downloadClickListerner)
                .start();//启动
    }

    /**
     * compute all item bounds
     */
    private void computeBoundsBackward(int mFirstItemPosition, RecyclerView.LayoutManager layoutManager, int resId) {
        // The loop index is both the adapter position and the list index, so msgList must follow
        // adapter order. Entries before mFirstItemPosition get no bounds here; for example, with
        // firstItemPosition 3 and 10 URLs, entries 3 to 9 are set.
        for (int i = mFirstItemPosition; i < userViewInfos.size(); i++) {
            Rect bounds = new Rect();
            View itemView = layoutManager.findViewByPosition(i);
            // Positions with no laid-out view, such as items scrolled off screen, keep an empty
            // Rect.
            if (itemView != null) {
                // Every laid-out item must contain a view with resId, or the next call fails on
                // null.
                ImageView thumbView = itemView.findViewById(resId);
                thumbView.getGlobalVisibleRect(bounds);
            }
            userViewInfos.get(i).setBounds(bounds);

        }
    }


    /**
     * One listener shared by all previews; it saves the tapped URL's image through the activity
     * held at that moment.
     */
    PhotoDownloadClickListerner downloadClickListerner = new PhotoDownloadClickListerner() {
        @Override
        public void onDownloadClicke(String url) {
            DonwloadSaveImg.donwloadImg(activity, url);
        }
    };
}
