/*
 * Looks up the ten views of the EditorCotentActivity layout by id, casts each to the type of its
 * field and stores it in the activity, then clears those fields again when unbind runs.
 */
package com.fenriza.meishudou.ui.home.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenriza.meishudou.R;
import com.fenriza.meishudou.widget.CustomRecyclerView;

public class EditorCotentActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; null afterwards marks this binding as spent.
   */
  private EditorCotentActivity target;

  public EditorCotentActivity_ViewBinding(EditorCotentActivity target) {
    // The one-argument form searches the whole window through its decor view, so the content view
    // must already be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public EditorCotentActivity_ViewBinding(EditorCotentActivity target, View source) {
    this.target = target;

    // Each required lookup throws IllegalStateException, naming the field from the quoted text,
    // when the id is absent or the view has another type, so layout and fields must stay in step.
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    target.centerTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'centerTitle'", TextView.class);
    target.rightTitle = Utils.findRequiredViewAsType(source, R.id.right_title, "field 'rightTitle'", TextView.class);
    // viewLine is kept as a plain View, so no cast is made.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.llTobar = Utils.findRequiredViewAsType(source, R.id.ll_tobar, "field 'llTobar'", LinearLayout.class);
    target.rlvSatisfied = Utils.findRequiredViewAsType(source, R.id.rlv_satisfied, "field 'rlvSatisfied'", RecyclerView.class);
    target.rlvSatisfiedTab = Utils.findRequiredViewAsType(source, R.id.rlv_satisfied_tab, "field 'rlvSatisfiedTab'", RecyclerView.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.rlvPhoto = Utils.findRequiredViewAsType(source, R.id.rlv_photo, "field 'rlvPhoto'", CustomRecyclerView.class);
  }

  @Override
  public void unbind() {
    EditorCotentActivity target = this.target;
    // A second unbind call fails here instead of passing quietly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping each view reference lets the view tree be released while the activity object still
    // exists.
    target.imgBack = null;
    target.rlBack = null;
    target.centerTitle = null;
    target.rightTitle = null;
    target.viewLine = null;
    target.llTobar = null;
    target.rlvSatisfied = null;
    target.rlvSatisfiedTab = null;
    target.etContent = null;
    target.rlvPhoto = null;
  }
}
