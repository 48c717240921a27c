/*
 * Binds PublishActivityActivity's views from its layout: each id is looked up, checked against the
 * expected widget type and stored in the activity's field. Eleven of those views also get a click
 * listener that forwards to the activity's onViewClicked. The clickable views are kept in this
 * object's own fields so that unbind can detach their listeners. unbind then nulls every field it
 * set and works only once.
 */
package com.fenriza.meishudou.ui.square;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenriza.meishudou.R;

public class PublishActivityActivity_ViewBinding implements Unbinder {
  private PublishActivityActivity target;

  /**
   * References to the clickable views, held only so unbind can remove their listeners.
   */
  private View imgBackView;
  private View tvPublishView;
  private View tvLocationView;
  private View tvFriendsView;
  private View llNoOneView;
  private View tvHotView;
  private View llSudioView;
  private View llTeacherView;
  private View tvTeacherShowView;
  private View tvSdudioShowView;
  private View imgDeleteLocationView;

  public PublishActivityActivity_ViewBinding(PublishActivityActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's window can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  public PublishActivityActivity_ViewBinding(final PublishActivityActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    // castView then checks that the found view is an ImageView before it is stored.
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    // DebouncingOnClickListener drops rapid repeat clicks and calls doClick. doClick passes the
    // clicked view on so onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_publish, "field 'tvPublish' and method 'onViewClicked'");
    target.tvPublish = Utils.castView(view, R.id.tv_publish, "field 'tvPublish'", TextView.class);
    tvPublishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Views without click handling use findRequiredViewAsType, which does the lookup and type
    // check in one call.
    target.etActivity = Utils.findRequiredViewAsType(source, R.id.et_activity, "field 'etActivity'", EditText.class);
    target.recPublishDiary = Utils.findRequiredViewAsType(source, R.id.rec_publish_diary, "field 'recPublishDiary'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_location, "field 'tvLocation' and method 'onViewClicked'");
    target.tvLocation = Utils.castView(view, R.id.tv_location, "field 'tvLocation'", TextView.class);
    tvLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_friends, "field 'tvFriends' and method 'onViewClicked'");
    target.tvFriends = Utils.castView(view, R.id.tv_friends, "field 'tvFriends'", TextView.class);
    tvFriendsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The radio button itself gets no listener; clicks are taken on its parent row llNoOne.
    target.rbtNoOne = Utils.findRequiredViewAsType(source, R.id.rbt_no_one, "field 'rbtNoOne'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.ll_no_one, "field 'llNoOne' and method 'onViewClicked'");
    target.llNoOne = Utils.castView(view, R.id.ll_no_one, "field 'llNoOne'", LinearLayout.class);
    llNoOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_hot, "field 'tvHot' and method 'onViewClicked'");
    target.tvHot = Utils.castView(view, R.id.tv_hot, "field 'tvHot'", TextView.class);
    tvHotView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvSdudioName = Utils.findRequiredViewAsType(source, R.id.tv_sdudio_name, "field 'tvSdudioName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_sudio, "field 'llSudio' and method 'onViewClicked'");
    target.llSudio = Utils.castView(view, R.id.ll_sudio, "field 'llSudio'", LinearLayout.class);
    llSudioView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvTeacherName = Utils.findRequiredViewAsType(source, R.id.tv_teacher_name, "field 'tvTeacherName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_teacher, "field 'llTeacher' and method 'onViewClicked'");
    target.llTeacher = Utils.castView(view, R.id.ll_teacher, "field 'llTeacher'", LinearLayout.class);
    llTeacherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.llParent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'llParent'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_teacher_show, "field 'tvTeacherShow' and method 'onViewClicked'");
    target.tvTeacherShow = Utils.castView(view, R.id.tv_teacher_show, "field 'tvTeacherShow'", TextView.class);
    tvTeacherShowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sdudio_show, "field 'tvSdudioShow' and method 'onViewClicked'");
    target.tvSdudioShow = Utils.castView(view, R.id.tv_sdudio_show, "field 'tvSdudioShow'", TextView.class);
    tvSdudioShowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // recSquareType is bound from id rlv_topic_square, so its name does not match the id.
    target.recSquareType = Utils.findRequiredViewAsType(source, R.id.rlv_topic_square, "field 'recSquareType'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.img_delete_location, "field 'imgDeleteLocation' and method 'onViewClicked'");
    target.imgDeleteLocation = Utils.castView(view, R.id.img_delete_location, "field 'imgDeleteLocation'", ImageView.class);
    imgDeleteLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.recFriend = Utils.findRequiredViewAsType(source, R.id.rec_friend, "field 'recFriend'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PublishActivityActivity target = this.target;
    // Clearing target first makes any later unbind call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls all nineteen view fields set in the constructor, so the activity no longer holds views
    // after teardown.
    target.imgBack = null;
    target.tvPublish = null;
    target.etActivity = null;
    target.recPublishDiary = null;
    target.tvLocation = null;
    target.tvFriends = null;
    target.rbtNoOne = null;
    target.llNoOne = null;
    target.tvHot = null;
    target.tvSdudioName = null;
    target.llSudio = null;
    target.tvTeacherName = null;
    target.llTeacher = null;
    target.llParent = null;
    target.tvTeacherShow = null;
    target.tvSdudioShow = null;
    target.recSquareType = null;
    target.imgDeleteLocation = null;
    target.recFriend = null;

    // Each listener holds the activity, so it is detached from its view before the stored
    // reference is dropped.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    tvPublishView.setOnClickListener(null);
    tvPublishView = null;
    tvLocationView.setOnClickListener(null);
    tvLocationView = null;
    tvFriendsView.setOnClickListener(null);
    tvFriendsView = null;
    llNoOneView.setOnClickListener(null);
    llNoOneView = null;
    tvHotView.setOnClickListener(null);
    tvHotView = null;
    llSudioView.setOnClickListener(null);
    llSudioView = null;
    llTeacherView.setOnClickListener(null);
    llTeacherView = null;
    tvTeacherShowView.setOnClickListener(null);
    tvTeacherShowView = null;
    tvSdudioShowView.setOnClickListener(null);
    tvSdudioShowView = null;
    imgDeleteLocationView.setOnClickListener(null);
    imgDeleteLocationView = null;
  }
}
