/*
 * Connects PublishDiaryActivity's view fields to the views in its layout and routes taps on
 * thirteen of them into the activity's single onViewClicked(View). The constructor looks up each
 * view by id, checks its type and stores it in the activity field. For clickable views it also
 * keeps a private reference and attaches a debounced listener, and unbind later reverses all of
 * this. Because every listener calls the same method, onViewClicked must tell the views apart by
 * their id.
 */
package com.fenriza.meishudou.ui.square;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.fenriza.meishudou.R;

public class PublishDiaryActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first in unbind; a null value here means the bindings were
   * already released.
   */
  private PublishDiaryActivity target;

  /**
   * Each view* field keeps one clickable view only so unbind can remove its listener. The
   * activity's own fields are nulled separately.
   */
  private View viewTvSave;

  private View viewTvPublish;

  private View viewTvAddCollection;

  private View viewTvConversation;

  private View viewTvDelete;

  private View viewLlTeacher;

  private View viewLlSudio;

  private View viewLlShowGrade;

  private View viewTvSdudioShow;

  private View viewTvTeacherShow;

  private View viewImgBack;

  private View viewFiv;

  private View viewLlConversation;

  /**
   * Activity form: it binds against the window's decor view, so it must run after the content view
   * has been set, or the required lookups fail.
   */
  public PublishDiaryActivity_ViewBinding(PublishDiaryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PublishDiaryActivity_ViewBinding(final PublishDiaryActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description if the id is missing. The description names
    // both the field and onViewClicked so the error points at the binding that failed.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    // castView checks the found view against ImageView and fails on a mismatch. Changing the view
    // type in the layout therefore needs a matching change here and in the activity field.
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    viewImgBack = view;
    // The debounced listener ignores further taps until the main thread re-enables clicks, so a
    // fast double tap calls onViewClicked once. The anonymous class captures target, which is why
    // unbind removes the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    viewTvSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_publish, "field 'tvPublish' and method 'onViewClicked'");
    target.tvPublish = Utils.castView(view, R.id.tv_publish, "field 'tvPublish'", TextView.class);
    viewTvPublish = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are found and type-checked in one step. They get no private
    // reference, since there is no listener to remove.
    target.recPublishDiary = Utils.findRequiredViewAsType(source, R.id.rec_publish_diary, "field 'recPublishDiary'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_add_collection, "field 'tvAddCollection' and method 'onViewClicked'");
    target.tvAddCollection = Utils.castView(view, R.id.tv_add_collection, "field 'tvAddCollection'", TextView.class);
    viewTvAddCollection = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTopicShow = Utils.findRequiredViewAsType(source, R.id.tv_topic_show, "field 'tvTopicShow'", TextView.class);
    target.tvDiaryTitle = Utils.findRequiredViewAsType(source, R.id.tv_diary_title, "field 'tvDiaryTitle'", EditText.class);
    target.tvTeacherName = Utils.findRequiredViewAsType(source, R.id.tv_teacher_name, "field 'tvTeacherName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_teacher_show, "field 'tvTeacherShow' and method 'onViewClicked'");
    target.tvTeacherShow = Utils.castView(view, R.id.tv_teacher_show, "field 'tvTeacherShow'", TextView.class);
    viewTvTeacherShow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSdudioName = Utils.findRequiredViewAsType(source, R.id.tv_sdudio_name, "field 'tvSdudioName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_sdudio_show, "field 'tvSdudioShow' and method 'onViewClicked'");
    target.tvSdudioShow = Utils.castView(view, R.id.tv_sdudio_show, "field 'tvSdudioShow'", TextView.class);
    viewTvSdudioShow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etDiaryContent = Utils.findRequiredViewAsType(source, R.id.et_diary_content, "field 'etDiaryContent'", EditText.class);
    // The field name and the layout id differ here (recSquareType from rlv_topic_square), so
    // searching for the id name will not find the field.
    target.recSquareType = Utils.findRequiredViewAsType(source, R.id.rlv_topic_square, "field 'recSquareType'", RecyclerView.class);
    // Types here follow the layout, not the field names: rvClass is a TextView and tvDelete an
    // ImageView, and the type checks enforce these exact classes.
    target.rvClass = Utils.findRequiredViewAsType(source, R.id.rv_class, "field 'rvClass'", TextView.class);
    target.rbtGrade = Utils.findRequiredViewAsType(source, R.id.rbt_grade, "field 'rbtGrade'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.ll_teacher, "field 'llTeacher' and method 'onViewClicked'");
    target.llTeacher = Utils.castView(view, R.id.ll_teacher, "field 'llTeacher'", LinearLayout.class);
    viewLlTeacher = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_show_grade, "field 'llShowGrade' and method 'onViewClicked'");
    target.llShowGrade = Utils.castView(view, R.id.ll_show_grade, "field 'llShowGrade'", LinearLayout.class);
    viewLlShowGrade = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sudio, "field 'llSudio' and method 'onViewClicked'");
    target.llSudio = Utils.castView(view, R.id.ll_sudio, "field 'llSudio'", LinearLayout.class);
    viewLlSudio = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.rlParent = Utils.findRequiredViewAsType(source, R.id.rl_parent, "field 'rlParent'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_conversation, "field 'tvConversation' and method 'onViewClicked'");
    target.tvConversation = Utils.castView(view, R.id.tv_conversation, "field 'tvConversation'", TextView.class);
    viewTvConversation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_conversation, "field 'llConversation' and method 'onViewClicked'");
    target.llConversation = Utils.castView(view, R.id.ll_conversation, "field 'llConversation'", LinearLayout.class);
    viewLlConversation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'onViewClicked'");
    target.tvDelete = Utils.castView(view, R.id.tv_delete, "field 'tvDelete'", ImageView.class);
    viewTvDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fiv, "field 'fiv' and method 'onViewClicked'");
    target.fiv = Utils.castView(view, R.id.fiv, "field 'fiv'", ImageView.class);
    viewFiv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // vTop is requested as plain View, so any view type under v_top passes the type check.
    target.vTop = Utils.findRequiredViewAsType(source, R.id.v_top, "field 'vTop'", View.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.ivDel = Utils.findRequiredViewAsType(source, R.id.iv_del, "field 'ivDel'", ImageView.class);
  }

  /**
   * Reads target into a local and clears the field before anything else, so a second call throws
   * instead of running the clean-up twice.
   */
  @Override
  public void unbind() {
    PublishDiaryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields lets the view tree be released while the activity object
    // still exists. Code that runs after unbind must not use these fields.
    target.imgBack = null;
    target.tvSave = null;
    target.tvPublish = null;
    target.recPublishDiary = null;
    target.tvAddCollection = null;
    target.tvTopicShow = null;
    target.tvDiaryTitle = null;
    target.tvTeacherName = null;
    target.tvTeacherShow = null;
    target.tvSdudioName = null;
    target.tvSdudioShow = null;
    target.etDiaryContent = null;
    target.recSquareType = null;
    target.rvClass = null;
    target.rbtGrade = null;
    target.llTeacher = null;
    target.llShowGrade = null;
    target.llSudio = null;
    target.llBottom = null;
    target.rlParent = null;
    target.tvConversation = null;
    target.llConversation = null;
    target.tvDelete = null;
    target.fiv = null;
    target.vTop = null;
    target.rlTitle = null;
    target.ivDel = null;

    // Removing each listener breaks the link from the view back to target through the anonymous
    // listener class. The order of these pairs has no effect.
    viewTvSave.setOnClickListener(null);
    viewTvSave = null;
    viewTvPublish.setOnClickListener(null);
    viewTvPublish = null;
    viewTvAddCollection.setOnClickListener(null);
    viewTvAddCollection = null;
    viewTvConversation.setOnClickListener(null);
    viewTvConversation = null;
    viewTvDelete.setOnClickListener(null);
    viewTvDelete = null;
    viewLlTeacher.setOnClickListener(null);
    viewLlTeacher = null;
    viewLlSudio.setOnClickListener(null);
    viewLlSudio = null;
    viewLlShowGrade.setOnClickListener(null);
    viewLlShowGrade = null;
    viewTvSdudioShow.setOnClickListener(null);
    viewTvSdudioShow = null;
    viewTvTeacherShow.setOnClickListener(null);
    viewTvTeacherShow = null;
    viewImgBack.setOnClickListener(null);
    viewImgBack = null;
    viewFiv.setOnClickListener(null);
    viewFiv = null;
    viewLlConversation.setOnClickListener(null);
    viewLlConversation = null;
  }
}
