/*
 * Every public variant funnels into one private builder that opens PictureSelector's gallery with
 * the Glide engine, no camera entry and the current selection preselected. The public forms only
 * fill in defaults, such as images only, nine items or the standard choose request code. The
 * single-photo form passes the caller's own request code.
 */
package com.fenriza.meishudou.utils;

import android.app.Activity;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

/**
 * Opens PictureSelector's gallery; the result comes back to the activity's onActivityResult.
 */
public class PhotoSelectSingleUtile {
    public static void selectPhoto(Activity activity, List<LocalMedia> selectList, int maxNum) {
        selectPhoto(activity, PictureMimeType.ofImage(), selectList, maxNum, PictureConfig.CHOOSE_REQUEST);
    }

    public static void selectPhoto(Activity activity, int mimeType, List<LocalMedia> selectList) {
        // Nine is the cap when the caller gives none.
        selectPhoto(activity, mimeType, selectList, 9, PictureConfig.CHOOSE_REQUEST);
    }

    public static void selectPhoto(Activity activity, int mimeType, List<LocalMedia> selectList, int maxNum) {
        selectPhoto(activity, mimeType, selectList, maxNum, PictureConfig.CHOOSE_REQUEST);
    }

    /** One image, answered under the caller's request code. */
    public static void selectSinglePhoto(Activity activity, List<LocalMedia> selectList, int requestCode) {
        selectPhoto(activity, PictureMimeType.ofImage(), selectList, 1, requestCode);
    }

    private static void selectPhoto(Activity activity, int mimeType, List<LocalMedia> selectList, int maxNum, int requestCode) {
        // Caps below one are raised to one, and single mode is used unless the cap is above one:
        // maxNum 0 gives single mode with room for one pick. The passed list marks the items
        // already chosen.
        PictureSelector.create(activity)
                .openGallery(mimeType)
                .imageEngine(GlideEngine.createGlideEngine())
                .maxSelectNum(Math.max(1, maxNum))
                .selectionMode(maxNum > 1 ? PictureConfig.MULTIPLE : PictureConfig.SINGLE)
                .isCamera(false)
                .selectionData(selectList)
                .forResult(requestCode);
    }
}
