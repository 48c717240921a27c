/*
 * Connects the zoom preview library to Glide. Each picture loads into a custom view target that
 * sets the image and then reports ready or failed to the library's callback. GIF requests take the
 * same path as still images, and the library's stop and memory hooks forward to the fragment's
 * Glide request manager and to Glide's memory cache.
 */
package com.fenriza.meishudou.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.previewlibrary.loader.IZoomMediaLoader;
import com.previewlibrary.loader.MySimpleTarget;

/**
 * The zoom preview's picture loader, with Glide.
 */
public class ImageLoader implements IZoomMediaLoader {
    @Override
    public void displayImage(@NonNull Fragment context, @NonNull String path, ImageView imageView, @NonNull MySimpleTarget simpleTarget) {
        // Glide.with(fragment) ties the load to the fragment's lifecycle.
        Glide.with(context).load(path).into(new CustomViewTarget<ImageView, Drawable>(imageView) {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                view.setImageDrawable(resource);
                // The drawable is set before the callback, so the image is in place when the
                // library is told it is ready.
                simpleTarget.onResourceReady();
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                simpleTarget.onLoadFailed(errorDrawable);
            }

            @Override
            protected void onResourceCleared(@Nullable Drawable placeholder) {
                // On clearing, the placeholder replaces the released drawable so the view stops
                // showing it.
                view.setImageDrawable(placeholder);
            }
        });
    }

    @Override
    public void displayGifImage(@NonNull Fragment context, @NonNull String path, ImageView imageView, @NonNull MySimpleTarget simpleTarget) {
        displayImage(context, path, imageView, simpleTarget);
    }

    @Override
    public void onStop(@NonNull Fragment context) {
        Glide.with(context).onStop();
    }

    @Override
    public void clearMemory(@NonNull Context c) {
        Glide.get(c).clearMemory();
    }
}
