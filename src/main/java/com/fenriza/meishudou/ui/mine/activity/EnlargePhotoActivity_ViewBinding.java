/*
 * Binds EnlargePhotoActivity's previewPager field to the preview_pager view and clears it again on
 * unbind. When only the activity is given, the view is looked up in the activity's decor view.
 */
package com.fenriza.meishudou.ui.mine.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.luck.picture.lib.widget.PreviewViewPager;
import com.fenriza.meishudou.R;

public class EnlargePhotoActivity_ViewBinding implements Unbinder {
    private EnlargePhotoActivity target;

    public EnlargePhotoActivity_ViewBinding(EnlargePhotoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public EnlargePhotoActivity_ViewBinding(EnlargePhotoActivity target, View source) {
        this.target = target;

        // This is a required lookup: a missing view, or one of another type, fails here and names
        // previewPager.
        target.previewPager = Utils.findRequiredViewAsType(source, R.id.preview_pager, "field 'previewPager'", PreviewViewPager.class);
    }

    @Override
    public void unbind() {
        EnlargePhotoActivity target = this.target;
        // Calling unbind twice throws, since the first call sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.previewPager = null;
    }
}
