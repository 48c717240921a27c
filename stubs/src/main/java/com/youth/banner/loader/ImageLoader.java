// Stand-in for Banner v1's loader.ImageLoader (com.youth.banner), which no registry serves: Banner
// asks it for each page's ImageView and has it show the page's image there.
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader {
    public abstract void displayImage(Context context, Object path, ImageView imageView);

    public ImageView createImageView(Context context) {
        return new ImageView(context);
    }
}
