/*
 * Builds a list of UserViewInfo entries, each pairing an image path with its thumbnail's on-screen
 * rectangle, and opens the GPreviewBuilder preview over that list at a given index. getInstance
 * stores the activity and empties the shared static list. The setters then record the data, string
 * and view lists, a setPathList overload fills the list by index from them, and a show method
 * starts the preview. The isShowOictureZoom variants instead append entries straight to the shared
 * list before starting the preview.
 */
package com.fenriza.meishudou.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.previewlibrary.GPreviewBuilder;
import com.previewlibrary.loader.PhotoDownloadClickListerner;
import com.fenriza.meishudou.ui.mine.bean.UserViewInfo;

import java.util.ArrayList;
import java.util.List;

public class PictureZoomUtilesTest<T> {
    private final String TAG = "PictureZoomUtiles";
    /**
     * Static and shared by every caller of the single instance. getInstance and both setPathList
     * overloads clear it, but the isShowOictureZoom variants only append, so earlier entries stay
     * unless getInstance runs first.
     */
    private static ArrayList<UserViewInfo> userViewInfos;
    private List<T> mLst;
    private List<String> stringsLst;
    private View view;
    private List<View> views;
    /**
     * Holds the activity from the latest getInstance call; every preview is started from it.
     */
    private static Activity activity;
    /**
     * Passed to isDownload on every preview. It is false until isDaloudImage sets it, and the
     * value then persists on the shared instance.
     */
    private boolean idDaloudImage = false;
    private static PictureZoomUtilesTest pictureZoomUtiles;

    private PictureZoomUtilesTest() {
    }

    /**
     * Given to every preview as the download listener; its callback body is empty, so a download
     * click runs no code here.
     */
    PhotoDownloadClickListerner downloadClickListerner = new PhotoDownloadClickListerner() {
        @Override
        public void onDownloadClicke(String imageUrl) {
        }
    };

    /**
     * The activity swap and list reset happen on every call, not only the first. The instance
     * itself is created once, under double-checked locking on the class.
     */
    public static <T> PictureZoomUtilesTest getInstance(Activity activitys) {
        activity = activitys;
        if (userViewInfos == null) {
            userViewInfos = new ArrayList<>();
        } else {
            userViewInfos.clear();
        }
        if (pictureZoomUtiles == null) {
            synchronized (PictureZoomUtilesTest.class) {
                if (pictureZoomUtiles == null) {
                    pictureZoomUtiles = new PictureZoomUtilesTest();
                }
            }
        }
        return pictureZoomUtiles;
    }

    /**
     * Keeps the caller's list reference and returns the shared instance so calls can be chained.
     */
    public PictureZoomUtilesTest setDataList(List<T> mList) {
        mLst = mList;
        return pictureZoomUtiles;
    }

    public PictureZoomUtilesTest setStringList(List<String> mList) {
        stringsLst = mList;
        return pictureZoomUtiles;
    }

    public PictureZoomUtilesTest setDViewsList(List<View> mView) {
        views = mView;
        return pictureZoomUtiles;
    }

    /**
     * This overload ignores its argument and leaves views unchanged.
     */
    public PictureZoomUtilesTest setDViewsList(View mView) {
        return pictureZoomUtiles;
    }

    /**
     * Needs setDataList and setDViewsList called first. Item i of mLst is paired with view i, so
     * views must be at least as long as mLst or get throws IndexOutOfBoundsException. For example,
     * 3 data items and 3 views give 3 entries at indices 0 to 2.
     */
    public PictureZoomUtilesTest setPathList(GetPickerPath getPicPath) {
        // With no views set, this logs and returns, leaving the shared list exactly as it was.
        if (views == null) {
            Log.e(TAG, "缺少图片放大View集合");
            return pictureZoomUtiles;
        }
        if (userViewInfos == null) {
            userViewInfos = new ArrayList<>();
        } else {
            userViewInfos.clear();
        }
        for (int position = 0; position < mLst.size(); position++) {
            Rect bounds = new Rect();
            // The caller's GetPickerPath turns each data item into the image path string.
            UserViewInfo userViewInfo = new UserViewInfo(getPicPath.getPath(mLst.get(position)));
            View imageView = views.get(position);
            // Fills bounds with the view's visible area in global coordinates, which the preview
            // uses as the thumbnail's position.
            imageView.getGlobalVisibleRect(bounds);
            userViewInfo.setBounds(bounds);
            userViewInfos.add(userViewInfo);
        }
        return pictureZoomUtiles;
    }

    /**
     * Same pairing as the overload above, but it reads paths from the list given to setStringList.
     */
    public PictureZoomUtilesTest setPathList() {
        if (views == null) {
            Log.e(TAG, "图片放大View集合");
            return pictureZoomUtiles;
        }
        if (userViewInfos == null) {
            userViewInfos = new ArrayList<>();
        } else {
            userViewInfos.clear();
        }
        for (int position = 0; position < stringsLst.size(); position++) {
            Rect bounds = new Rect();
            UserViewInfo userViewInfo = new UserViewInfo(stringsLst.get(position));
            View imageView = views.get(position);
            imageView.getGlobalVisibleRect(bounds);
            userViewInfo.setBounds(bounds);
            userViewInfos.add(userViewInfo);
        }
        return pictureZoomUtiles;
    }

    public void showOictureZoom(int position) {
        GPreviewBuilder.from(activity)
                .setData(userViewInfos)
                .isDownload(idDaloudImage)//是否显示下载按钮
                .setCurrentIndex(position)
                .setSingleFling(true)
                .setDrag(false)
                .setOnDownloadListener(downloadClickListerner)
                .start();//启动
    }

    /**
     * Differs from showOictureZoom only in asking for a numeric page indicator.
     */
    public void showOictureZooms(int position) {
        GPreviewBuilder.from(activity)
                .setData(userViewInfos)
                .isDownload(idDaloudImage)//是否显示下载按钮
                .setCurrentIndex(position)
                .setSingleFling(true)
                .setDrag(false)
                .setType(GPreviewBuilder.IndicatorType.Number)
                .setOnDownloadListener(downloadClickListerner)
                .start();//启动

    }

    /**
     * Refreshes bounds from the RecyclerView for entries from startFrom onward before opening a
     * draggable preview.
     */
    private void showListOictureZoom(int startFrom, RecyclerView.LayoutManager layoutManager, int position, int id) {
        computeBoundsBackward(startFrom, layoutManager, id);
        GPreviewBuilder.from(activity)
                .setData(userViewInfos)
                .isDownload(idDaloudImage)//是否显示下载按钮
                .setCurrentIndex(position)
                .setSingleFling(true)
                .setDrag(true)
                .setType(GPreviewBuilder.IndicatorType.Number)
                .setOnDownloadListener(downloadClickListerner)
                .start();//启动
    }

    /**
     * Appends one entry without clearing the list, and position indexes the whole list. Calling
     * getInstance first leaves this entry alone at index 0.
     */
    public void isShowOictureZoom(String url, View view, int position) {
        Rect bounds = new Rect();
        view.getGlobalVisibleRect(bounds);
        UserViewInfo userViewInfo = new UserViewInfo(url);
        userViewInfo.setBounds(bounds);
        userViewInfos.add(userViewInfo);
        GPreviewBuilder.from(activity)
                .setData(userViewInfos)
                .isDownload(idDaloudImage)//是否显示下载按钮
                .setCurrentIndex(position)
                .setSingleFling(true)
                .setDrag(false)
                .setOnDownloadListener(downloadClickListerner)
                .start();//启动
    }

    @Deprecated
    public void isShowOictureZoom(List<String> mDatas, View view, int position) {
        // Every entry added below shares this one view's rectangle.
        Rect bounds = new Rect();
        view.getGlobalVisibleRect(bounds);
        for (int i = 0; i < mDatas.size(); i++) {
            UserViewInfo userViewInfo = new UserViewInfo(mDatas.get(i));
            userViewInfo.setBounds(bounds);
            userViewInfos.add(userViewInfo);
        }
        GPreviewBuilder.from(activity)
                .setData(userViewInfos)
                .isDownload(idDaloudImage)//是否显示下载按钮
                .setCurrentIndex(position)
                .setSingleFling(true)
                .setDrag(false)
                .setType(GPreviewBuilder.IndicatorType.Number)
                .setOnDownloadListener(downloadClickListerner)
                .start();//启动
    }

    @Deprecated
    public void isShowOictureZoom(List<String> mDatas, List<View> views, int position) {
        for (int i = 0; i < mDatas.size(); i++) {
            Rect bounds = new Rect();
            UserViewInfo userViewInfo = new UserViewInfo(mDatas.get(i));
            View imageView = views.get(i);
            imageView.getGlobalVisibleRect(bounds);
            userViewInfo.setBounds(bounds);
            userViewInfos.add(userViewInfo);
        }
        GPreviewBuilder.from(activity)
                .setData(userViewInfos)
                .isDownload(idDaloudImage)//是否显示下载按钮
                .setCurrentIndex(position)
                .setSingleFling(true)
                .setDrag(true)
                .setType(GPreviewBuilder.IndicatorType.Number)
                .setOnDownloadListener(downloadClickListerner)
                .start();//启动
    }

    @Deprecated
    private void isShowOictureZoom(List<String> mDatas, int startFrom, RecyclerView.LayoutManager layoutManager, int position, int id) {
        // Entries are added without bounds; computeBoundsBackward fills them in afterwards.
        for (int i = 0; i < mDatas.size(); i++) {
            userViewInfos.add(new UserViewInfo(mDatas.get(i)));
        }
        computeBoundsBackward(startFrom, layoutManager, id);
        GPreviewBuilder.from(activity)
                .setData(userViewInfos)
                .isDownload(idDaloudImage)//是否显示下载按钮
                .setCurrentIndex(position)
                .setSingleFling(true)
                .setDrag(true)
                .setType(GPreviewBuilder.IndicatorType.Number)
                .setOnDownloadListener(downloadClickListerner)
                .start();//启动
    }

    /**
     * 获取view在屏幕中的Bounds
     */
    private void computeBoundsBackward(int firstPosiition, RecyclerView.LayoutManager
            layoutManager, int id) {
        // List index i is used as the adapter position, so entries must line up with adapter
        // order. An item scrolled off screen has no view and gets an empty Rect. A null result
        // from findViewById for id would throw here.
        for (int i = firstPosiition; i < userViewInfos.size(); i++) {
            View itemView = layoutManager.findViewByPosition(i);
            Rect bounds = new Rect();
            if (itemView != null) {
                ImageView thumbView = itemView.findViewById(id);
                thumbView.getGlobalVisibleRect(bounds);
            }
            userViewInfos.get(i).setBounds(bounds);
        }
    }

    public void isDaloudImage(boolean isDaloudImage) {
        this.idDaloudImage = isDaloudImage;
    }

    /**
     * Callback that maps one data item to its image path for setPathList.
     */
    public interface GetPickerPath<T> {
        String getPath(T T);
    }
}
