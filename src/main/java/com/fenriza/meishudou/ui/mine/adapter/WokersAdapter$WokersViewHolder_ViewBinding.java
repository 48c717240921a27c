/*
 * Binds the title text, the delete icon and the photo strip of a works row to its holder fields by
 * resource id. Unbind nulls all three fields and may run only once.
 */
package com.fenriza.meishudou.ui.mine.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenriza.meishudou.R;
import com.fenriza.meishudou.widget.CustomRecyclerView;

public class WokersAdapter$WokersViewHolder_ViewBinding implements Unbinder {
  private WokersAdapter.WokersViewHolder target;

  public WokersAdapter$WokersViewHolder_ViewBinding(WokersAdapter.WokersViewHolder target,
      View source) {
    this.target = target;

    target.tvTitls = Utils.findRequiredViewAsType(source, R.id.tv_titls, "field 'tvTitls'", TextView.class);
    target.imgDelete = Utils.findRequiredViewAsType(source, R.id.img_delete, "field 'imgDelete'", ImageView.class);
    // The strip view must be a CustomRecyclerView, or the lookup throws.
    target.rlvPhoto = Utils.findRequiredViewAsType(source, R.id.rlv_photo, "field 'rlvPhoto'", CustomRecyclerView.class);
  }

  @Override
  public void unbind() {
    WokersAdapter.WokersViewHolder target = this.target;
    // Unbinding twice throws, because the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitls = null;
    target.imgDelete = null;
    target.rlvPhoto = null;
  }
}
