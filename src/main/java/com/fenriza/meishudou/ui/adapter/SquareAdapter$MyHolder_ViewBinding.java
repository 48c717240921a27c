/*
 * Wires each view field of the square list item holder to its view in the inflated item layout,
 * and clears those fields again on demand. The constructor looks up every id under the given root
 * view, casts it to the field's type and stores it on the holder. unbind then drops the holder
 * reference and nulls each field. The constructor must run first, and a binding may be unbound
 * once: a second unbind throws.
 */
package com.fenriza.meishudou.ui.adapter;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.ms.square.android.expandabletextview.ExpandableTextView;
import com.fenriza.meishudou.R;
import com.fenriza.meishudou.widget.NineGridTestLayout;
import com.fenriza.meishudou.widget.ReadMoreTextView;

public class SquareAdapter$MyHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binding fills. It is set in the constructor and set to null by
   * unbind, which is how a repeated unbind is detected.
   */
  private SquareAdapter.MyHolder target;

  /**
   * Each lookup goes through ButterKnife's required-view helper, which throws if the id is absent
   * under source. The quoted field name is used only in that error message, so a layout lacking
   * any one of these ids fails here rather than on first use.
   */
  public SquareAdapter$MyHolder_ViewBinding(SquareAdapter.MyHolder target, View source) {
    this.target = target;

    target.imgHeader = Utils.findRequiredViewAsType(source, R.id.img_header, "field 'imgHeader'", RoundedImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.ivChoicenessTag = Utils.findRequiredViewAsType(source, R.id.iv_choiceness_tag, "field 'ivChoicenessTag'", ImageView.class);
    target.ivIdentity = Utils.findRequiredViewAsType(source, R.id.iv_identity, "field 'ivIdentity'", ImageView.class);
    target.llMore = Utils.findRequiredViewAsType(source, R.id.ll_more, "field 'llMore'", LinearLayout.class);
    target.tvChat = Utils.findRequiredViewAsType(source, R.id.tv_chat, "field 'tvChat'", TextView.class);
    target.ninegridview = Utils.findRequiredViewAsType(source, R.id.ninegridview, "field 'ninegridview'", NineGridTestLayout.class);
    target.imgVideo = Utils.findRequiredViewAsType(source, R.id.img_video, "field 'imgVideo'", ImageView.class);
    target.cvView = Utils.findRequiredViewAsType(source, R.id.cv_view, "field 'cvView'", CardView.class);
    // The content view is cast to the read-more text view type, so the element under this id must
    // be that type or a subclass for the cast to succeed.
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", ReadMoreTextView.class);
    target.tvContentNew = Utils.findRequiredViewAsType(source, R.id.tv_content_new, "field 'tvContentNew'", TextView.class);
    target.tvFriend = Utils.findRequiredViewAsType(source, R.id.tv_friend, "field 'tvFriend'", RecyclerView.class);
    target.tvSdudio = Utils.findRequiredViewAsType(source, R.id.tv_sdudio, "field 'tvSdudio'", TextView.class);
    target.tvTaecher = Utils.findRequiredViewAsType(source, R.id.tv_taecher, "field 'tvTaecher'", TextView.class);
    target.recLabel = Utils.findRequiredViewAsType(source, R.id.rec_label, "field 'recLabel'", RecyclerView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    target.tvLike = Utils.findRequiredViewAsType(source, R.id.tv_like, "field 'tvLike'", TextView.class);
    target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'tvMsg'", TextView.class);
    target.tvShare = Utils.findRequiredViewAsType(source, R.id.tv_share, "field 'tvShare'", TextView.class);
    target.expandableText = Utils.findRequiredViewAsType(source, R.id.expandable_text, "field 'expandableText'", TextView.class);
    target.expandCollapse = Utils.findRequiredViewAsType(source, R.id.expand_collapse, "field 'expandCollapse'", ImageButton.class);
    target.expandTextView = Utils.findRequiredViewAsType(source, R.id.expand_text_view, "field 'expandTextView'", ExpandableTextView.class);
  }

  @Override
  public void unbind() {
    SquareAdapter.MyHolder target = this.target;
    // A null target means unbind already ran for this binding. Throwing here turns a second call
    // into a clear error instead of a silent no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding stops holding the holder before the fields are cleared; the fields are nulled
    // through the local copy below.
    this.target = null;

    target.imgHeader = null;
    target.tvName = null;
    target.tvTime = null;
    target.ivChoicenessTag = null;
    target.ivIdentity = null;
    target.llMore = null;
    target.tvChat = null;
    target.ninegridview = null;
    target.imgVideo = null;
    target.cvView = null;
    target.tvContent = null;
    target.tvContentNew = null;
    target.tvFriend = null;
    target.tvSdudio = null;
    target.tvTaecher = null;
    target.recLabel = null;
    target.tvLocation = null;
    target.tvLike = null;
    target.tvMsg = null;
    target.tvShare = null;
    target.expandableText = null;
    target.expandCollapse = null;
    target.expandTextView = null;
  }
}
