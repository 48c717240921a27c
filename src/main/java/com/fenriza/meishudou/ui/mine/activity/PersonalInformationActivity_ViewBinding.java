/*
 * Looks up the personal-information screen's views by resource id and stores each one in a field
 * of the activity. Clickable views get a debouncing listener that forwards to the activity's
 * single onViewClicked method. All lookups run in the constructor, in the order written. A missing
 * id or a view of the wrong class throws at that point, and any fields assigned before it stay
 * set. The activity's fields are usable only between construction and unbind. unbind may run once.
 */
package com.fenriza.meishudou.ui.mine.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenriza.commoncore.widget.CircleImageView;
import com.fenriza.meishudou.R;

/**
 * Binds the activity's views to its fields and sends clicks on ten of them to one handler. unbind
 * undoes every assignment. Each clickable view is also kept in its own ClickView field, so its
 * listener can still be detached after the target's fields are nulled.
 */
public class PersonalInformationActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. It is non-null from construction until unbind, and unbind treats null here
   * as proof that it already ran.
   */
  private PersonalInformationActivity target;

  /**
   * Refers to the same object as target.tvSchooleMessg. The nine other ClickView fields below pair
   * with their activity fields in the same way.
   */
  private View tvSchooleMessgClickView;

  private View tvSexMessgClickView;

  private View tvMasterDataCertificationIsPerfectClickView;

  private View tvClassMessgClickView;

  private View clParentClickView;

  private View ivHeaderClickView;

  private View tvUploadHeaderClickView;

  private View tvAddreseClickView;

  private View tvCommitClickView;

  private View tvPersonalHomePagePictureSettingsClickView;

  @UiThread
  public PersonalInformationActivity_ViewBinding(PersonalInformationActivity target) {
    // Uses the window's decor view as the search root, so the activity must already have its
    // content view set; otherwise the first required lookup below throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalInformationActivity_ViewBinding(final PersonalInformationActivity target,
      View source) {
    // Stored before any lookup; unbind later reads it back.
    this.target = target;

    View view;
    // findRequiredViewAsType finds the view under source and casts it in one call, throwing if the
    // id is absent or the view is not a TextView. The quoted description only appears in that
    // error message.
    target.tvAccountNumberAndSecurity = Utils.findRequiredViewAsType(source, R.id.tv_account_number_and_security, "field 'tvAccountNumberAndSecurity'", TextView.class);
    target.tvTagsMesg = Utils.findRequiredViewAsType(source, R.id.tv_tags_mesg, "field 'tvTagsMesg'", EditText.class);
    // Clickable views are found in two steps, a plain lookup and then castView. This lets the
    // uncast View be kept for the listener while the field gets the typed reference. This one is
    // an EditText that also takes clicks.
    view = Utils.findRequiredView(source, R.id.tv_schoole_messg, "field 'tvSchooleMessg' and method 'onViewClicked'");
    target.tvSchooleMessg = Utils.castView(view, R.id.tv_schoole_messg, "field 'tvSchooleMessg'", EditText.class);
    tvSchooleMessgClickView = view;
    // DebouncingOnClickListener drops clicks that arrive before the re-enable step it posts to the
    // main thread has run, so only the first of such back-to-back clicks reaches onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All ten clickable views call the same method, so onViewClicked has to tell them apart
        // by clicked.getId().
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sex_messg, "field 'tvSexMessg' and method 'onViewClicked'");
    target.tvSexMessg = Utils.castView(view, R.id.tv_sex_messg, "field 'tvSexMessg'", TextView.class);
    tvSexMessgClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // edtName is bound through the id tv_name and cast to EditText; search by that id, not the
    // field name, when tracing it in the layout.
    target.edtName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'edtName'", EditText.class);
    target.tvSchoole = Utils.findRequiredViewAsType(source, R.id.tv_schoole, "field 'tvSchoole'", TextView.class);
    target.tvClass = Utils.findRequiredViewAsType(source, R.id.tv_class, "field 'tvClass'", TextView.class);
    // Fields bound with findRequiredView alone stay plain View, so any view class carrying that id
    // is accepted.
    target.viewLine1 = Utils.findRequiredView(source, R.id.view_line1, "field 'viewLine1'");
    view = Utils.findRequiredView(source, R.id.tv_master_data_certification_is_perfect, "field 'tvMasterDataCertificationIsPerfect' and method 'onViewClicked'");
    target.tvMasterDataCertificationIsPerfect = Utils.castView(view, R.id.tv_master_data_certification_is_perfect, "field 'tvMasterDataCertificationIsPerfect'", TextView.class);
    tvMasterDataCertificationIsPerfectClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_class_messg, "field 'tvClassMessg' and method 'onViewClicked'");
    target.tvClassMessg = Utils.castView(view, R.id.tv_class_messg, "field 'tvClassMessg'", TextView.class);
    tvClassMessgClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvAddressCitys = Utils.findRequiredViewAsType(source, R.id.tv_address_citys, "field 'tvAddressCitys'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cl_parent, "field 'clParent' and method 'onViewClicked'");
    // A ConstraintLayout container takes a click listener here just like the text views; its
    // clicks arrive at onViewClicked with the container's own id.
    target.clParent = Utils.castView(view, R.id.cl_parent, "field 'clParent'", ConstraintLayout.class);
    clParentClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_header, "field 'ivHeader' and method 'onViewClicked'");
    // The header must be a CircleImageView in the layout, not just an ImageView; castView throws
    // for any other class.
    target.ivHeader = Utils.castView(view, R.id.iv_header, "field 'ivHeader'", CircleImageView.class);
    ivHeaderClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    target.centerTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'centerTitle'", TextView.class);
    target.rightTitle = Utils.findRequiredViewAsType(source, R.id.right_title, "field 'rightTitle'", TextView.class);
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    view = Utils.findRequiredView(source, R.id.tv_upload_header, "field 'tvUploadHeader' and method 'onViewClicked'");
    target.tvUploadHeader = Utils.castView(view, R.id.tv_upload_header, "field 'tvUploadHeader'", TextView.class);
    tvUploadHeaderClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.view8 = Utils.findRequiredView(source, R.id.view8, "field 'view8'");
    target.view7 = Utils.findRequiredView(source, R.id.view7, "field 'view7'");
    target.tvTags = Utils.findRequiredViewAsType(source, R.id.tv_tags, "field 'tvTags'", TextView.class);
    target.view9 = Utils.findRequiredView(source, R.id.view9, "field 'view9'");
    target.view10 = Utils.findRequiredView(source, R.id.view10, "field 'view10'");
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    target.view12 = Utils.findRequiredView(source, R.id.view12, "field 'view12'");
    target.tvAddressCity = Utils.findRequiredViewAsType(source, R.id.tv_address_city, "field 'tvAddressCity'", TextView.class);
    target.viewLine10 = Utils.findRequiredView(source, R.id.view_line10, "field 'viewLine10'");
    view = Utils.findRequiredView(source, R.id.tv_addrese, "field 'tvAddrese' and method 'onViewClicked'");
    target.tvAddrese = Utils.castView(view, R.id.tv_addrese, "field 'tvAddrese'", TextView.class);
    tvAddreseClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.view13 = Utils.findRequiredView(source, R.id.view13, "field 'view13'");
    target.view14 = Utils.findRequiredView(source, R.id.view14, "field 'view14'");
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onViewClicked'");
    // tvCommit is the only view bound here as a Button.
    target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", Button.class);
    tvCommitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ivHomeBg = Utils.findRequiredViewAsType(source, R.id.iv_home_bg, "field 'ivHomeBg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_personal_home_page_picture_settings, "field 'tvPersonalHomePagePictureSettings' and method 'onViewClicked'");
    target.tvPersonalHomePagePictureSettings = Utils.castView(view, R.id.tv_personal_home_page_picture_settings, "field 'tvPersonalHomePagePictureSettings'", TextView.class);
    tvPersonalHomePagePictureSettingsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies target to a local and nulls the field before clearing anything, so a second unbind
    // hits the null check and throws instead of running the clearing again.
    PersonalInformationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field the constructor assigned is nulled, including the plain View ones. After this,
    // activity code that reads them gets null.
    target.tvAccountNumberAndSecurity = null;
    target.tvTagsMesg = null;
    target.tvSchooleMessg = null;
    target.tvSexMessg = null;
    target.edtName = null;
    target.tvSchoole = null;
    target.tvClass = null;
    target.viewLine1 = null;
    target.tvMasterDataCertificationIsPerfect = null;
    target.tvClassMessg = null;
    target.tvAddressCitys = null;
    target.clParent = null;
    target.ivHeader = null;
    target.imgBack = null;
    target.rlBack = null;
    target.centerTitle = null;
    target.rightTitle = null;
    target.viewLine = null;
    target.tvUploadHeader = null;
    target.view8 = null;
    target.view7 = null;
    target.tvTags = null;
    target.view9 = null;
    target.view10 = null;
    target.tvSex = null;
    target.view12 = null;
    target.tvAddressCity = null;
    target.viewLine10 = null;
    target.tvAddrese = null;
    target.view13 = null;
    target.view14 = null;
    target.tvCommit = null;
    target.ivHomeBg = null;
    target.tvPersonalHomePagePictureSettings = null;

    // Within each pair, the listener is detached before the reference is cleared. Swapping the two
    // lines would call setOnClickListener on null and throw NullPointerException.
    tvSchooleMessgClickView.setOnClickListener(null);
    tvSchooleMessgClickView = null;
    tvSexMessgClickView.setOnClickListener(null);
    tvSexMessgClickView = null;
    tvMasterDataCertificationIsPerfectClickView.setOnClickListener(null);
    tvMasterDataCertificationIsPerfectClickView = null;
    tvClassMessgClickView.setOnClickListener(null);
    tvClassMessgClickView = null;
    clParentClickView.setOnClickListener(null);
    clParentClickView = null;
    ivHeaderClickView.setOnClickListener(null);
    ivHeaderClickView = null;
    tvUploadHeaderClickView.setOnClickListener(null);
    tvUploadHeaderClickView = null;
    tvAddreseClickView.setOnClickListener(null);
    tvAddreseClickView = null;
    tvCommitClickView.setOnClickListener(null);
    tvCommitClickView = null;
    tvPersonalHomePagePictureSettingsClickView.setOnClickListener(null);
    tvPersonalHomePagePictureSettingsClickView = null;
  }
}
