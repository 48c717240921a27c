/*
 * Connects the review activity's view fields to views found by id under a root view, and sets them
 * back to null on unbind. The single-argument constructor uses the activity's window as the root.
 */
package com.fenriza.meishudou.ui.home.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.donkingliang.labels.LabelsView;
import com.fenriza.meishudou.R;
import com.fenriza.meishudou.widget.CustomRecyclerView;

public class InstitutionalReviewActivity_ViewBinding implements Unbinder {
    private InstitutionalReviewActivity target;

    /**
     * Uses the window's decor view as the root, so the activity's layout must already be set.
     */
    public InstitutionalReviewActivity_ViewBinding(InstitutionalReviewActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public InstitutionalReviewActivity_ViewBinding(InstitutionalReviewActivity target, View source) {
        this.target = target;

        // Each required lookup throws IllegalStateException, naming the field, when the id is
        // missing or the view has a different type.
        target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
        target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
        target.centerTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'centerTitle'", TextView.class);
        target.rightTitle = Utils.findRequiredViewAsType(source, R.id.right_title, "field 'rightTitle'", TextView.class);
        // viewLine is declared as a plain View, so no cast is needed.
        target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
        target.llTobar = Utils.findRequiredViewAsType(source, R.id.ll_tobar, "field 'llTobar'", LinearLayout.class);
        target.rlvSatisfied = Utils.findRequiredViewAsType(source, R.id.rlv_satisfied, "field 'rlvSatisfied'", RecyclerView.class);
        target.labels = Utils.findRequiredViewAsType(source, R.id.labels, "field 'labels'", LabelsView.class);
        target.rlvSatisfiedTab = Utils.findRequiredViewAsType(source, R.id.rlv_satisfied_tab, "field 'rlvSatisfiedTab'", RecyclerView.class);
        target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
        target.rlvPhoto = Utils.findRequiredViewAsType(source, R.id.rlv_photo, "field 'rlvPhoto'", CustomRecyclerView.class);
    }

    /**
     * Runs once per binding. A second call throws because target has already been cleared. Setting
     * the fields to null drops the activity's references to its views.
     */
    @Override
    public void unbind() {
        InstitutionalReviewActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields, so any repeated call fails at the check above.
        this.target = null;

        target.imgBack = null;
        target.rlBack = null;
        target.centerTitle = null;
        target.rightTitle = null;
        target.viewLine = null;
        target.llTobar = null;
        target.rlvSatisfied = null;
        target.labels = null;
        target.rlvSatisfiedTab = null;
        target.etContent = null;
        target.rlvPhoto = null;
    }
}
