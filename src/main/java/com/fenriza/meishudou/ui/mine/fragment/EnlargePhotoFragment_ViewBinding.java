/*
 * Connects EnlargePhotoFragment's image view and save label to the views with matching ids under a
 * root view, failing if either is absent or has another type. unbind clears both fields and may
 * run once only.
 */
package com.fenriza.meishudou.ui.mine.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenriza.meishudou.R;

public class EnlargePhotoFragment_ViewBinding implements Unbinder {
    private EnlargePhotoFragment target;

    public EnlargePhotoFragment_ViewBinding(EnlargePhotoFragment target, View source) {
        this.target = target;

        target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
        target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
    }

    @Override
    public void unbind() {
        EnlargePhotoFragment target = this.target;
        // A null target means the fields were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivImage = null;
        target.tvSave = null;
    }
}
