// Stand-in for the download hook the app's copy of ZoomPreviewPicture (com.previewlibrary) adds, which
// no registry serves: told the URL of the picture whose save button was tapped.
package com.previewlibrary.loader;

public interface PhotoDownloadClickListerner {
    void onDownloadClicke(String url);
}
