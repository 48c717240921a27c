// Stand-in for ZoomPreviewPicture's enitity.IThumbViewInfo (com.previewlibrary), which no registry
// serves: one picture (or video) to preview, with the on-screen bounds of its thumbnail.
package com.previewlibrary.enitity;

import android.graphics.Rect;
import android.os.Parcelable;

public interface IThumbViewInfo extends Parcelable {
    String getUrl();

    Rect getBounds();

    String getVideoUrl();
}
