/*
 * Attaches SuccessfulclaimActivity's views and its two click handlers under ButterKnife's Unbinder
 * contract, and undoes both in unbind. The constructor looks up each id under the root view and
 * stores the result on the activity. The back arrow and the detail button are also kept here so
 * that unbind can remove their listeners. unbind may run only once, after construction.
 */
package com.fenriza.meishudou.ui.home.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenriza.meishudou.R;

public class SuccessfulclaimActivity_ViewBinding implements Unbinder {
    private SuccessfulclaimActivity target;

    private View imgBackView;
    private View btnLookDetalView;

    public SuccessfulclaimActivity_ViewBinding(SuccessfulclaimActivity target) {
        // Searches the whole window's decor view, so an id anywhere in the activity layout is
        // found.
        this(target, target.getWindow().getDecorView());
    }

    public SuccessfulclaimActivity_ViewBinding(final SuccessfulclaimActivity target, View source) {
        this.target = target;

        View view;
        // Throws if the id is missing, with a message naming both the field and the method bound
        // to it.
        view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
        target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
        imgBackView = view;
        // Both listeners forward to the same onViewClicked, which switches on the view id. The
        // debouncing base drops a repeat click that arrives before the first has been handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // rlBack is stored as a field only; no click handler is attached to it here.
        target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
        target.centerTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'centerTitle'", TextView.class);
        target.rightTitle = Utils.findRequiredViewAsType(source, R.id.right_title, "field 'rightTitle'", TextView.class);
        // viewLine needs no cast because its field is a plain View.
        target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
        target.llTobar = Utils.findRequiredViewAsType(source, R.id.ll_tobar, "field 'llTobar'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.btn_look_detal, "field 'btnLookDetal' and method 'onViewClicked'");
        target.btnLookDetal = Utils.castView(view, R.id.btn_look_detal, "field 'btnLookDetal'", Button.class);
        btnLookDetalView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SuccessfulclaimActivity target = this.target;
        // A null target means unbind already ran, so a second call throws instead of repeating the
        // cleanup.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields means the activity no longer holds the views after unbinding.
        target.imgBack = null;
        target.rlBack = null;
        target.centerTitle = null;
        target.rightTitle = null;
        target.viewLine = null;
        target.llTobar = null;
        target.btnLookDetal = null;


        // Detaching each listener removes the path from the view back to the activity, which the
        // anonymous listener captured.
        imgBackView.setOnClickListener(null);
        imgBackView = null;

        btnLookDetalView.setOnClickListener(null);
        btnLookDetalView = null;
    }
}
