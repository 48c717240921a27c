/*
 * Binds SquareDetailActivity's twenty-two view fields by id and attaches debounced click listeners
 * to ten of those views, all calling onViewClicked(View). The fields are bound first; then the
 * clickable ids are looked up a second time to attach listeners. Each of the ten clickable views,
 * such as img_header, img_back and tv_like, is therefore both a field and a click source. The
 * view* fields exist only so unbind can detach those listeners after clearing the activity's
 * fields.
 */
package com.fenriza.meishudou.ui.square;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.fenriza.meishudou.R;

public class SquareDetailActivity_ViewBinding implements Unbinder {
  private SquareDetailActivity target;

  /**
   * These ten fields each keep one clickable view for unbind. They are assigned in the same order
   * as the listeners are attached below.
   */
  private View view2131296956;

  private View view2131296938;

  private View view2131296964;

  private View view2131298393;

  private View view2131298362;

  private View view2131298596;

  private View view2131296541;

  private View view2131296741;

  private View view2131298573;

  private View view2131298631;

  public SquareDetailActivity_ViewBinding(SquareDetailActivity target) {
    // Binds against the decor view, so this must run after the activity's content view is set.
    this(target, target.getWindow().getDecorView());
  }

  public SquareDetailActivity_ViewBinding(final SquareDetailActivity target, View source) {
    this.target = target;

    View view;
    // Only the typed field is set in this pass. The listener for img_back is added further down,
    // so the order of this first pass has no effect on click handling.
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.imgMore = Utils.findRequiredViewAsType(source, R.id.img_more, "field 'imgMore'", ImageView.class);
    target.imgHeader = Utils.findRequiredViewAsType(source, R.id.img_header, "field 'imgHeader'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    // tvFriend is bound as a RecyclerView and must be one in the layout, or the type check fails
    // when binding.
    target.tvFriend = Utils.findRequiredViewAsType(source, R.id.tv_friend, "field 'tvFriend'", RecyclerView.class);
    target.tvMark = Utils.findRequiredViewAsType(source, R.id.tv_mark, "field 'tvMark'", TextView.class);
    target.ivIdentity = Utils.findRequiredViewAsType(source, R.id.iv_identity, "field 'ivIdentity'", ImageView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.recSquareType = Utils.findRequiredViewAsType(source, R.id.rec_square_type, "field 'recSquareType'", RecyclerView.class);
    target.tvTaecher = Utils.findRequiredViewAsType(source, R.id.tv_taecher, "field 'tvTaecher'", TextView.class);
    target.tvSdudio = Utils.findRequiredViewAsType(source, R.id.tv_sdudio, "field 'tvSdudio'", TextView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.recDetailChat = Utils.findRequiredViewAsType(source, R.id.rec_detail_chat, "field 'recDetailChat'", RecyclerView.class);
    target.tvLike = Utils.findRequiredViewAsType(source, R.id.tv_like, "field 'tvLike'", TextView.class);
    target.tvShare = Utils.findRequiredViewAsType(source, R.id.tv_share, "field 'tvShare'", TextView.class);
    // etAddTalk also gets a click listener below, so taps on this input reach onViewClicked
    // through the same path as the buttons.
    target.etAddTalk = Utils.findRequiredViewAsType(source, R.id.et_add_talk, "field 'etAddTalk'", EditText.class);
    target.clPrent = Utils.findRequiredViewAsType(source, R.id.cl_parent, "field 'clPrent'", ConstraintLayout.class);
    target.mLlytIamge = Utils.findRequiredViewAsType(source, R.id.llyt_image, "field 'mLlytIamge'", LinearLayout.class);
    // cardView comes from card_video, and the same id is made clickable below.
    target.cardView = Utils.findRequiredViewAsType(source, R.id.card_video, "field 'cardView'", CardView.class);
    target.imgVideo = Utils.findRequiredViewAsType(source, R.id.img_video, "field 'imgVideo'", ImageView.class);
    target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'tvMsg'", TextView.class);
    // A second lookup of an id already bound above, which returns the same view. The description
    // names only the method because the field is already set.
    view = Utils.findRequiredView(source, R.id.img_header, "method 'onViewClicked'");
    view2131296956 = view;
    // Each listener forwards to the single onViewClicked, so a new clickable view here also needs
    // a branch for its id there.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    view2131296938 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_more, "method 'onViewClicked'");
    view2131296964 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mark, "method 'onViewClicked'");
    view2131298393 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_like, "method 'onViewClicked'");
    view2131298362 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share, "method 'onViewClicked'");
    view2131298596 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.card_video, "method 'onViewClicked'");
    view2131296541 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_add_talk, "method 'onViewClicked'");
    view2131296741 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sdudio, "method 'onViewClicked'");
    view2131298573 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_taecher, "method 'onViewClicked'");
    view2131298631 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SquareDetailActivity target = this.target;
    // A second unbind call throws here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields lets the detail screen's view tree be released. Any use of them after
    // unbind sees null.
    target.imgBack = null;
    target.imgMore = null;
    target.imgHeader = null;
    target.tvName = null;
    target.tvFriend = null;
    target.tvMark = null;
    target.ivIdentity = null;
    target.tvContent = null;
    target.recSquareType = null;
    target.tvTaecher = null;
    target.tvSdudio = null;
    target.tvLocation = null;
    target.tvTime = null;
    target.recDetailChat = null;
    target.tvLike = null;
    target.tvShare = null;
    target.etAddTalk = null;
    target.clPrent = null;
    target.mLlytIamge = null;
    target.cardView = null;
    target.imgVideo = null;
    target.tvMsg = null;

    // Each listener captured target, so detaching them removes the views' references back to the
    // activity.
    view2131296956.setOnClickListener(null);
    view2131296956 = null;
    view2131296938.setOnClickListener(null);
    view2131296938 = null;
    view2131296964.setOnClickListener(null);
    view2131296964 = null;
    view2131298393.setOnClickListener(null);
    view2131298393 = null;
    view2131298362.setOnClickListener(null);
    view2131298362 = null;
    view2131298596.setOnClickListener(null);
    view2131298596 = null;
    view2131296541.setOnClickListener(null);
    view2131296541 = null;
    view2131296741.setOnClickListener(null);
    view2131296741 = null;
    view2131298573.setOnClickListener(null);
    view2131298573 = null;
    view2131298631.setOnClickListener(null);
    view2131298631 = null;
  }
}
