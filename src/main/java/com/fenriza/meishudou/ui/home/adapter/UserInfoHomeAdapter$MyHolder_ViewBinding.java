/*
 * Binds the fifteen views of a user post row into the matching fields of
 * UserInfoHomeAdapter.MyHolder, and sets all of them back to null in unbind. The constructor must
 * run before the holder reads any field. unbind may run only once, because it clears its own
 * reference before it clears the fields.
 */
package com.fenriza.meishudou.ui.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.fenriza.meishudou.R;
import com.fenriza.meishudou.widget.NineGridTestLayout;
import com.fenriza.meishudou.widget.ReadMoreTextView;

public class UserInfoHomeAdapter$MyHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are filled. It is null once unbind has run.
   */
  private UserInfoHomeAdapter.MyHolder target;

  /**
   * source is the row's root view, and every id below is looked up under it.
   */
  public UserInfoHomeAdapter$MyHolder_ViewBinding(UserInfoHomeAdapter.MyHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field when the id is missing from source or the
    // view has a different class. The declared types, including NineGridTestLayout and
    // ReadMoreTextView, must match the classes used in item_user_info_recve.
    target.rivHeader = Utils.findRequiredViewAsType(source, R.id.riv_header, "field 'rivHeader'", RoundedImageView.class);
    target.tvOtherNickname = Utils.findRequiredViewAsType(source, R.id.tv_other_nickname, "field 'tvOtherNickname'", TextView.class);
    target.ivTop = Utils.findRequiredViewAsType(source, R.id.iv_top, "field 'ivTop'", ImageView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.ivHomePageMenu = Utils.findRequiredViewAsType(source, R.id.iv_home_page_menu, "field 'ivHomePageMenu'", ImageView.class);
    target.ivIdentity = Utils.findRequiredViewAsType(source, R.id.iv_identity, "field 'ivIdentity'", ImageView.class);
    target.ninegridview = Utils.findRequiredViewAsType(source, R.id.ninegridview, "field 'ninegridview'", NineGridTestLayout.class);
    target.rivImg = Utils.findRequiredViewAsType(source, R.id.riv_img, "field 'rivImg'", RoundedImageView.class);
    target.ivPlayer = Utils.findRequiredViewAsType(source, R.id.iv_player, "field 'ivPlayer'", ImageView.class);
    // tvContent is bound even though the adapter writes post text into tvContentNew, so the layout
    // must still contain both ids.
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", ReadMoreTextView.class);
    target.tvContentNew = Utils.findRequiredViewAsType(source, R.id.tv_content_new, "field 'tvContentNew'", TextView.class);
    target.tvCollectNum = Utils.findRequiredViewAsType(source, R.id.tv_collect_num, "field 'tvCollectNum'", TextView.class);
    target.tvMessageNum = Utils.findRequiredViewAsType(source, R.id.tv_message_num, "field 'tvMessageNum'", TextView.class);
    target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", LinearLayout.class);
    target.rlVideo = Utils.findRequiredViewAsType(source, R.id.rl_video, "field 'rlVideo'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    UserInfoHomeAdapter.MyHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before the fields means a repeated unbind fails the null check above
    // instead of touching a released holder.
    this.target = null;

    // Nulling every field drops the holder's references to the row's views, so the views are not
    // kept reachable through the holder after unbinding.
    target.rivHeader = null;
    target.tvOtherNickname = null;
    target.ivTop = null;
    target.tvTime = null;
    target.ivHomePageMenu = null;
    target.ivIdentity = null;
    target.ninegridview = null;
    target.rivImg = null;
    target.ivPlayer = null;
    target.tvContent = null;
    target.tvContentNew = null;
    target.tvCollectNum = null;
    target.tvMessageNum = null;
    target.llItem = null;
    target.rlVideo = null;
  }
}
