/*
 * Binds ClassSelectorPupo's seven view fields to views in its content layout, looking up each
 * required id and casting where a specific type is needed; no click handling is wired here, since
 * the popup sets its own listeners. unbind nulls all seven fields and throws if called a second
 * time.
 */
package com.fenriza.meishudou.pop;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bigkoo.pickerview.lib.WheelView;
import com.fenriza.meishudou.R;
import com.fenriza.meishudou.widget.PickValueView;

public class ClassSelectorPupo_ViewBinding implements Unbinder {
    private ClassSelectorPupo target;

    public ClassSelectorPupo_ViewBinding(ClassSelectorPupo target, View source) {
        this.target = target;

        target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
        target.pickValueView = Utils.findRequiredViewAsType(source, R.id.wheel_view, "field 'pickValueView'", PickValueView.class);
        target.tvCommit = Utils.findRequiredViewAsType(source, R.id.tv_ok, "field 'tvCommit'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        // viewLine and view2 are kept as plain View, so they need no cast.
        target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
        target.wvView = Utils.findRequiredViewAsType(source, R.id.wv_view, "field 'wvView'", WheelView.class);
        target.view2 = Utils.findRequiredView(source, R.id.view2, "field 'view2'");
    }

    public void unbind() {
        ClassSelectorPupo target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any later unbind fail fast instead of nulling an already
        // released popup.
        this.target = null;

        target.tvCancel = null;
        target.pickValueView = null;
        target.tvCommit = null;
        target.tvTitle = null;
        target.viewLine = null;
        target.wvView = null;
        target.view2 = null;
    }
}
