/*
 * Connects BayTipsPopup's view fields to the inflated layout. The constructor finds the WebView
 * and the close image in source, assigns them to the target, and routes debounced taps on the
 * close image to onViewClicked. unbind reverses all of this and may run only once.
 */
package com.fenriza.meishudou.pop;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tencent.smtt.sdk.WebView;
import com.fenriza.meishudou.R;

public class BayTipsPopup_ViewBinding implements Unbinder {
    private BayTipsPopup target;

    /**
     * Kept so unbind can detach the click listener after the target's own field has been cleared.
     */
    private View imgCloseView;

    public BayTipsPopup_ViewBinding(BayTipsPopup target, View source) {
        this.target = target;

        target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.img_close, "field 'imgClose' and method 'onViewClicked'");
        target.imgClose = Utils.castView(view, R.id.img_close, "field 'imgClose'", ImageView.class);
        imgCloseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        BayTipsPopup target = this.target;
        // A second call fails here because the first call nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.webView = null;
        target.imgClose = null;

        imgCloseView.setOnClickListener(null);
        imgCloseView = null;
    }
}
