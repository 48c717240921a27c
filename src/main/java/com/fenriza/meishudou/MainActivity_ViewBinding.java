/*
 * Binds MainActivity's five bottom tabs, its view pager, status bar view, parent layout, chat
 * message count text and radio group to views under a root view. All five tabs forward clicks to
 * the single method onViewClicked(View), passing the tapped view so one handler can serve every
 * tab. Each required lookup throws if its id is missing or has the wrong type. unbind clears the
 * fields, then detaches the five listeners, and it must run at most once.
 */
package com.fenriza.meishudou;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenriza.meishudou.widget.MainRadioButton;
import com.fenriza.meishudou.widget.NoScrollViewPager;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  /**
   * These raw views of the clickable tabs are held only so that unbind can remove their listeners.
   */
  private View rbMainHomeView;

  private View rbMainSquareView;

  private View rbMainTeaView;

  private View rbMainServiceView;

  private View rbMainMineView;

  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // Each tab follows the same steps: find the view untyped, cast it into the activity field,
    // then attach a debounced listener that forwards the clicked view.
    view = Utils.findRequiredView(source, R.id.rb_main_home, "field 'rbMainHome' and method 'onViewClicked'");
    target.rbMainHome = Utils.castView(view, R.id.rb_main_home, "field 'rbMainHome'", MainRadioButton.class);
    rbMainHomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passing p0 tells the shared handler which of the five tabs was tapped.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_main_square, "field 'rbMainSquare' and method 'onViewClicked'");
    target.rbMainSquare = Utils.castView(view, R.id.rb_main_square, "field 'rbMainSquare'", MainRadioButton.class);
    rbMainSquareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The id rb_main_publish fills the field rbMainTea and is cast to ImageView, unlike the other
    // tabs, which are MainRadioButton. The layout and the field type must agree, or castView
    // throws.
    view = Utils.findRequiredView(source, R.id.rb_main_publish, "field 'rbMainTea' and method 'onViewClicked'");
    target.rbMainTea = Utils.castView(view, R.id.rb_main_publish, "field 'rbMainTea'", ImageView.class);
    rbMainTeaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_main_service, "field 'rbMainService' and method 'onViewClicked'");
    target.rbMainService = Utils.castView(view, R.id.rb_main_service, "field 'rbMainService'", MainRadioButton.class);
    rbMainServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_main_mine, "field 'rbMainMine' and method 'onViewClicked'");
    target.rbMainMine = Utils.castView(view, R.id.rb_main_mine, "field 'rbMainMine'", MainRadioButton.class);
    rbMainMineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining five views are bound without click handlers.
    target.vpMain = Utils.findRequiredViewAsType(source, R.id.vp_main, "field 'vpMain'", NoScrollViewPager.class);
    // statusBarView is bound as a plain View, so no type check applies to it.
    target.statusBarView = Utils.findRequiredView(source, R.id.status_bar_view, "field 'statusBarView'");
    target.llParent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'llParent'", RelativeLayout.class);
    target.tvChatMessageNum = Utils.findRequiredViewAsType(source, R.id.tv_chat_message_num, "field 'tvChatMessageNum'", TextView.class);
    target.mainRadioGroup = Utils.findRequiredViewAsType(source, R.id.main_radio_group, "field 'mainRadioGroup'", RadioGroup.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // After the first call target is null, so a repeated unbind fails fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rbMainHome = null;
    target.rbMainSquare = null;
    target.rbMainTea = null;
    target.rbMainService = null;
    target.rbMainMine = null;
    target.vpMain = null;
    target.statusBarView = null;
    target.llParent = null;
    target.tvChatMessageNum = null;
    target.mainRadioGroup = null;

    // Listeners are removed after the fields are cleared; the saved tab views stay valid because
    // they are separate references.
    rbMainHomeView.setOnClickListener(null);
    rbMainHomeView = null;
    rbMainSquareView.setOnClickListener(null);
    rbMainSquareView = null;
    rbMainTeaView.setOnClickListener(null);
    rbMainTeaView = null;
    rbMainServiceView.setOnClickListener(null);
    rbMainServiceView = null;
    rbMainMineView.setOnClickListener(null);
    rbMainMineView = null;
  }
}
