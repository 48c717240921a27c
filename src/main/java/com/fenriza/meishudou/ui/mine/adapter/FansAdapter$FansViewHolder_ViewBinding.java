/*
 * ButterKnife binding for FansAdapter's row holder. The constructor fills all fifteen view fields
 * from the inflated fans item, covering both the person card and the studio card in the same
 * layout. unbind clears them once, and throws if called again.
 */
package com.fenriza.meishudou.ui.mine.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenriza.commoncore.widget.CircleImageView;
import com.fenriza.meishudou.R;

public class FansAdapter$FansViewHolder_ViewBinding implements Unbinder {
  private FansAdapter.FansViewHolder target;

  public FansAdapter$FansViewHolder_ViewBinding(FansAdapter.FansViewHolder target, View source) {
    this.target = target;

    // ivHeader is resolved as the project's CircleImageView, so the layout must declare that class
    // at iv_header or this lookup throws IllegalStateException.
    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'ivHeader'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvSignature = Utils.findRequiredViewAsType(source, R.id.tv_signature, "field 'tvSignature'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    // Despite the cl prefix, cl_parent is checked as a LinearLayout.
    target.clParent = Utils.findRequiredViewAsType(source, R.id.cl_parent, "field 'clParent'", LinearLayout.class);
    // clStudentTecher and clStudio are the two alternative cards. Both are always bound, so both
    // IDs must exist in the layout even though only one is shown per row.
    target.clStudentTecher = Utils.findRequiredViewAsType(source, R.id.cl_student_techer, "field 'clStudentTecher'", ConstraintLayout.class);
    // The views from ivMsg through clStudio belong to the studio card; the earlier ones belong to
    // the person card.
    target.ivMsg = Utils.findRequiredViewAsType(source, R.id.iv_msg, "field 'ivMsg'", ImageView.class);
    target.imgCertification = Utils.findRequiredViewAsType(source, R.id.img_certification, "field 'imgCertification'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvPraise = Utils.findRequiredViewAsType(source, R.id.tv_praise, "field 'tvPraise'", TextView.class);
    target.tvSignUp = Utils.findRequiredViewAsType(source, R.id.tv_sign_up, "field 'tvSignUp'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.imgIdentity = Utils.findRequiredViewAsType(source, R.id.img_identity, "field 'imgIdentity'", ImageView.class);
    target.clStudio = Utils.findRequiredViewAsType(source, R.id.cl_studio, "field 'clStudio'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    FansAdapter.FansViewHolder target = this.target;
    // target doubles as the bound flag: null means the fields are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Detach first, so a second call throws before touching the holder.
    this.target = null;

    target.ivHeader = null;
    target.tvName = null;
    target.tvSignature = null;
    target.tvStatus = null;
    target.tvTime = null;
    target.clParent = null;
    target.clStudentTecher = null;
    target.ivMsg = null;
    target.imgCertification = null;
    target.tvTitle = null;
    target.tvPraise = null;
    target.tvSignUp = null;
    target.tvAddress = null;
    target.imgIdentity = null;
    target.clStudio = null;
  }
}
