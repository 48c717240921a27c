/*
 * Binds the collection row holder's fields: a CheckBox, an image, a CardView, three TextViews and
 * the RelativeLayout for the whole row. The constructor takes each by id from the inflated row and
 * casts it to the field's type. unbind clears every field and works only once.
 */
package com.fenriza.meishudou.ui.mine.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenriza.meishudou.R;

public class CollectorAdapter$ADiaryViewHolder_ViewBinding implements Unbinder {
  private CollectorAdapter.ADiaryViewHolder target;

  public CollectorAdapter$ADiaryViewHolder_ViewBinding(CollectorAdapter.ADiaryViewHolder target,
      View source) {
    // The holder is kept so that unbind can null its fields. A null value here means the bindings
    // are already cleared.
    this.target = target;

    // The required lookup throws if the id is missing or the view is not a CheckBox, and the
    // quoted field name is used in the error.
    target.rbtView = Utils.findRequiredViewAsType(source, R.id.rbt_view, "field 'rbtView'", CheckBox.class);
    target.imgGoods = Utils.findRequiredViewAsType(source, R.id.img_goods, "field 'imgGoods'", ImageView.class);
    target.cvView = Utils.findRequiredViewAsType(source, R.id.cv_view, "field 'cvView'", CardView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvSku = Utils.findRequiredViewAsType(source, R.id.tv_sku, "field 'tvSku'", TextView.class);
    target.rlItem = Utils.findRequiredViewAsType(source, R.id.rl_item, "field 'rlItem'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    CollectorAdapter.ADiaryViewHolder target = this.target;
    // A repeated unbind throws instead of doing nothing, because target was set to null on the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rbtView = null;
    target.imgGoods = null;
    target.cvView = null;
    target.tvGoodsName = null;
    target.tvPrice = null;
    target.tvSku = null;
    target.rlItem = null;
  }
}
