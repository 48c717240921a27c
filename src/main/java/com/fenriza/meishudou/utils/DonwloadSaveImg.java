/*
 * Fetches an image URL as a bitmap through Glide on a new background thread and writes it as a
 * JPEG into the shared image collection. It then reports success or failure with a toast on the UI
 * thread.
 */
package com.fenriza.meishudou.utils;

import android.app.Activity;
import android.content.ContentValues;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import com.bumptech.glide.Glide;
import com.fenriza.commoncore.utils.ToastUtils;

import java.io.OutputStream;

/**
 * Saves a picture from its URL into the phone's gallery, off the main thread.
 */
public class DonwloadSaveImg {
    public static void donwloadImg(Activity activity, String url) {
        new Thread(() -> {
            boolean saved = false;
            try {
                // Blocks this worker thread until Glide returns the bitmap; the application
                // context ties the request to the app rather than to the activity's lifecycle.
                Bitmap bitmap = Glide.with(activity.getApplicationContext()).asBitmap().load(url).submit().get();
                ContentValues values = new ContentValues();
                // The current time in the name keeps repeated saves from sharing one file name.
                values.put(MediaStore.Images.Media.DISPLAY_NAME, "meishudou_" + System.currentTimeMillis() + ".jpg");
                values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
                Uri uri = activity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                if (uri != null) {
                    try (OutputStream out = activity.getContentResolver().openOutputStream(uri)) {
                        // Quality 100; saved stays false if no row is inserted or if any step
                        // before this throws.
                        saved = bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Copied into an effectively final local so the UI lambda can read it.
            boolean ok = saved;
            activity.runOnUiThread(() -> ToastUtils.show(activity, ok ? "图片已保存到相册" : "图片保存失败"));
        }).start();
    }
}
