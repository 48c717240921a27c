/*
 * Binds RegistrationAndCertificationActivity's annotated views and its click handler to the
 * inflated layout. Each required view is looked up by id and cast to its field's type, and the
 * back area, right title and both account rows each get a DebouncingOnClickListener that forwards
 * to onViewClicked. The views that have listeners are kept in this object so unbind can remove
 * them. unbind may run only once: it sets the target's fields to null, detaches the listeners, and
 * throws if called again.
 */
package com.fenriza.meishudou.ui.login;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenriza.meishudou.R;

public class RegistrationAndCertificationActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound; set to null by unbind, which is how a repeated unbind is caught.
     */
    private RegistrationAndCertificationActivity target;

    /**
     * Clickable views kept only so unbind can remove their listeners.
     */
    private View rlBackClickView;
    private View rightTitleClickView;
    private View rlCommentAccountClickView;
    private View rlTeacherAccountClickView;

    /**
     * Searches from the window's decor view, so the layout must already be set on the activity.
     */
    public RegistrationAndCertificationActivity_ViewBinding(RegistrationAndCertificationActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public RegistrationAndCertificationActivity_ViewBinding(final RegistrationAndCertificationActivity target, View source) {
        this.target = target;

        View view;
        // Throws if the id is absent or the view is not an ImageView; the string names the field
        // in that error.
        target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
        // One lookup serves both the field assignment and the click listener for this id.
        view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked'");
        target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
        rlBackClickView = view;
        // The debouncing listener passes only the first click of a quick burst to onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.centerTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'centerTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.right_title, "field 'rightTitle' and method 'onViewClicked'");
        target.rightTitle = Utils.castView(view, R.id.right_title, "field 'rightTitle'", TextView.class);
        rightTitleClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // viewLine is a plain View, so no cast is needed.
        target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
        target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
        target.tvIntroceName = Utils.findRequiredViewAsType(source, R.id.tv_introce_name, "field 'tvIntroceName'", TextView.class);
        // The two 01-suffixed text views are bound like the others but get no click handling.
        target.tvTitleName01 = Utils.findRequiredViewAsType(source, R.id.tv_title_name01, "field 'tvTitleName01'", TextView.class);
        target.tvIntroceName01 = Utils.findRequiredViewAsType(source, R.id.tv_introce_name01, "field 'tvIntroceName01'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_comment_account, "field 'rlCommentAccount' and method 'onViewClicked'");
        target.rlCommentAccount = Utils.castView(view, R.id.rl_comment_account, "field 'rlCommentAccount'", RelativeLayout.class);
        rlCommentAccountClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_teacher_account, "field 'rlTeacherAccount' and method 'onViewClicked'");
        target.rlTeacherAccount = Utils.castView(view, R.id.rl_teacher_account, "field 'rlTeacherAccount'", RelativeLayout.class);
        rlTeacherAccountClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        RegistrationAndCertificationActivity target = this.target;
        // Nulls the target after reading it into a local, so a second call throws instead of
        // clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgBack = null;
        target.rlBack = null;
        target.centerTitle = null;
        target.rightTitle = null;
        target.viewLine = null;
        target.tvTitleName = null;
        target.tvIntroceName = null;
        target.tvTitleName01 = null;
        target.tvIntroceName01 = null;
        target.rlCommentAccount = null;
        target.rlTeacherAccount = null;

        // Detaches each listener and drops the reference, so the views stop calling into the
        // activity.
        rlBackClickView.setOnClickListener(null);
        rlBackClickView = null;
        rightTitleClickView.setOnClickListener(null);
        rightTitleClickView = null;
        rlCommentAccountClickView.setOnClickListener(null);
        rlCommentAccountClickView = null;
        rlTeacherAccountClickView.setOnClickListener(null);
        rlTeacherAccountClickView = null;
    }
}
