/*
 * Connects NetworkInTheDiagnosisOfActivity's status text, status image and back-button click
 * handler to views found under a root view. unbind undoes all of it, and it can run only once per
 * binding.
 */
package com.fenriza.meishudou.ui.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenriza.meishudou.R;

public class NetworkInTheDiagnosisOfActivity_ViewBinding implements Unbinder {
  private NetworkInTheDiagnosisOfActivity target;

  private View view2131296938;

  public NetworkInTheDiagnosisOfActivity_ViewBinding(NetworkInTheDiagnosisOfActivity target) {
    // Searches the window's decor view, so the activity's layout must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public NetworkInTheDiagnosisOfActivity_ViewBinding(final NetworkInTheDiagnosisOfActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvNetworkeStatuse = Utils.findRequiredViewAsType(source, R.id.tv_networke_statuse, "field 'tvNetworkeStatuse'", TextView.class);
    target.imgNetworkStatuse = Utils.findRequiredViewAsType(source, R.id.img_network_statuse, "field 'imgNetworkStatuse'", ImageView.class);
    // Throws if img_back is absent; the description names the handler that needs it.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    // Kept so unbind can detach the listener later.
    view2131296938 = view;
    // Repeated clicks that arrive in quick succession are suppressed, so finish is not triggered
    // twice by one tap burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    NetworkInTheDiagnosisOfActivity target = this.target;
    // Calling unbind a second time throws, because target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNetworkeStatuse = null;
    target.imgNetworkStatuse = null;

    // Removing the listener drops the view's reference back to the activity captured by the
    // anonymous listener.
    view2131296938.setOnClickListener(null);
    view2131296938 = null;
  }
}
