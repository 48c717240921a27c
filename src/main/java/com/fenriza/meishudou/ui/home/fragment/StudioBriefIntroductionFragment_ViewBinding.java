/*
 * Binds the single NoScrollWebView with id top_view to StudioBriefIntroductionFragment's topView
 * field and releases it on unbind.
 */
package com.fenriza.meishudou.ui.home.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenriza.meishudou.R;
import com.fenriza.meishudou.widget.NoScrollWebView;

public class StudioBriefIntroductionFragment_ViewBinding implements Unbinder {
    private StudioBriefIntroductionFragment target;

    @UiThread
    public StudioBriefIntroductionFragment_ViewBinding(StudioBriefIntroductionFragment target, View source) {
        this.target = target;

        // The lookup is required, so a layout without top_view, or with another view type there,
        // fails at bind time.
        target.topView = Utils.findRequiredViewAsType(source, R.id.top_view, "field 'topView'", NoScrollWebView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        StudioBriefIntroductionFragment target = this.target;
        // A second unbind throws, since the first call nulls target before clearing the field.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.topView = null;
    }
}
