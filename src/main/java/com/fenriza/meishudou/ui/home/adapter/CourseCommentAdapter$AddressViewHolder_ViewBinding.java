/*
 * Fills each view field of a course-comment row holder with the view found by id in that row's
 * layout, and clears those fields again on unbind. The constructor resolves all twelve ids at
 * once, and findRequiredViewAsType fails with an exception if the layout lacks an id or holds a
 * view of another type, so the layout and the holder's fields must stay in step.
 */
package com.fenriza.meishudou.ui.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.fenriza.meishudou.R;
import com.fenriza.meishudou.widget.NineGridTestLayout;

public class CourseCommentAdapter$AddressViewHolder_ViewBinding implements Unbinder {
  /**
   * Held from construction until unbind; a null value marks the bindings as already cleared.
   */
  private CourseCommentAdapter.AddressViewHolder target;

  public CourseCommentAdapter$AddressViewHolder_ViewBinding(CourseCommentAdapter.AddressViewHolder target,
      View source) {
    this.target = target;

    // The quoted field name is used only in the error message when the view is missing or has the
    // wrong type.
    target.rivHeader = Utils.findRequiredViewAsType(source, R.id.riv_header, "field 'rivHeader'", RoundedImageView.class);
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
    target.ninegridview = Utils.findRequiredViewAsType(source, R.id.ninegridview, "field 'ninegridview'", NineGridTestLayout.class);
    target.ivLevel = Utils.findRequiredViewAsType(source, R.id.iv_happy_level, "field 'ivLevel'", ImageView.class);
    target.ivAfter = Utils.findRequiredViewAsType(source, R.id.iv_after, "field 'ivAfter'", ImageView.class);
    target.tvHappyText = Utils.findRequiredViewAsType(source, R.id.tv_happy_text, "field 'tvHappyText'", TextView.class);
    target.tvCommentAfter = Utils.findRequiredViewAsType(source, R.id.tv_comment_after, "field 'tvCommentAfter'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvComment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tvComment'", TextView.class);
    target.tvPrise = Utils.findRequiredViewAsType(source, R.id.tv_prise, "field 'tvPrise'", TextView.class);
    target.llRoootView = Utils.findRequiredViewAsType(source, R.id.ll_rooot_view, "field 'llRoootView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CourseCommentAdapter.AddressViewHolder target = this.target;
    // A second unbind call throws, so each binding can be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are nulled, so a failure part way through still
    // leaves the binding marked as cleared.
    this.target = null;

    target.rivHeader = null;
    target.tvNickname = null;
    target.ninegridview = null;
    target.ivLevel = null;
    target.ivAfter = null;
    target.tvHappyText = null;
    target.tvCommentAfter = null;
    target.tvType = null;
    target.tvContent = null;
    target.tvComment = null;
    target.tvPrise = null;
    target.llRoootView = null;
  }
}
