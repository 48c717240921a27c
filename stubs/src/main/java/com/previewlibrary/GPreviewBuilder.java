// Stand-in for ZoomPreviewPicture's GPreviewBuilder (com.previewlibrary), with the download option the
// app's copy of it adds; no registry serves it: opens GPreviewActivity on the given pictures.
package com.previewlibrary;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.previewlibrary.enitity.IThumbViewInfo;
import com.previewlibrary.loader.PhotoDownloadClickListerner;

import java.util.ArrayList;
import java.util.List;

public final class GPreviewBuilder {
    private final Activity mActivity;
    private final Fragment mFragment;
    private final Intent mIntent;

    public enum IndicatorType {
        Dot, Number
    }

    private GPreviewBuilder(Activity activity, Fragment fragment) {
        mActivity = activity;
        mFragment = fragment;
        mIntent = new Intent(activity, GPreviewActivity.class);
        GPreviewActivity.sDownloadListener = null;
    }

    public static GPreviewBuilder from(@NonNull Activity activity) {
        return new GPreviewBuilder(activity, null);
    }

    public static GPreviewBuilder from(@NonNull Fragment fragment) {
        return new GPreviewBuilder(fragment.requireActivity(), fragment);
    }

    public <T extends IThumbViewInfo> GPreviewBuilder setData(@NonNull List<T> imgUrls) {
        mIntent.putParcelableArrayListExtra(GPreviewActivity.EXTRA_DATA, new ArrayList<>(imgUrls));
        return this;
    }

    public GPreviewBuilder setCurrentIndex(int currentIndex) {
        mIntent.putExtra(GPreviewActivity.EXTRA_POSITION, currentIndex);
        return this;
    }

    public GPreviewBuilder setType(@NonNull IndicatorType type) {
        mIntent.putExtra(GPreviewActivity.EXTRA_TYPE, type);
        return this;
    }

    public GPreviewBuilder setSingleFling(boolean isSingleFling) {
        mIntent.putExtra(GPreviewActivity.EXTRA_SINGLE_FLING, isSingleFling);
        return this;
    }

    public GPreviewBuilder setDrag(boolean isDrag) {
        mIntent.putExtra(GPreviewActivity.EXTRA_DRAG, isDrag);
        return this;
    }

    public GPreviewBuilder isDownload(boolean isDownload) {
        mIntent.putExtra(GPreviewActivity.EXTRA_DOWNLOAD, isDownload);
        return this;
    }

    public GPreviewBuilder setOnDownloadListener(PhotoDownloadClickListerner listener) {
        GPreviewActivity.sDownloadListener = listener;
        return this;
    }

    public void start() {
        if (mFragment != null) {
            mFragment.startActivity(mIntent);
        } else {
            mActivity.startActivity(mIntent);
        }
        mActivity.overridePendingTransition(0, 0);
    }
}
