// Stand-in for ZoomPreviewPicture's loader.MySimpleTarget (com.previewlibrary), which no registry
// serves: told when a preview picture has loaded or failed.
package com.previewlibrary.loader;

import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

public interface MySimpleTarget {
    void onResourceReady();

    void onLoadFailed(@Nullable Drawable errorDrawable);
}
