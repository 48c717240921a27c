/*
 * Links the view fields of one collection list row to the views in that row's layout, and clears
 * those links again. The constructor finds eight views by id in the source view and stores each in
 * the matching field of the target holder. unbind() drops the target first and then nulls every
 * field, so a later call finds no target and throws instead of running twice.
 */
package com.fenriza.meishudou.ui.home.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenriza.commoncore.widget.CircleImageView;
import com.fenriza.meishudou.R;

public class DiaryCollectionActivity$DiaryCollectionAdapter$AddressViewHolder_ViewBinding implements Unbinder {
    private DiaryCollectionActivity.DiaryCollectionAdapter.AddressViewHolder target;

    public DiaryCollectionActivity$DiaryCollectionAdapter$AddressViewHolder_ViewBinding(DiaryCollectionActivity.DiaryCollectionAdapter.AddressViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from source or the view is not of the given
        // class. The quoted field name is used only in that error message.
        target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", LinearLayout.class);
        target.ivPicture = Utils.findRequiredViewAsType(source, R.id.iv_picture, "field 'ivPicture'", ImageView.class);
        target.ivIdentity = Utils.findRequiredViewAsType(source, R.id.iv_identity, "field 'ivIdentity'", ImageView.class);
        target.rlvImg = Utils.findRequiredViewAsType(source, R.id.rlv_img, "field 'rlvImg'", RecyclerView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.rivHeader = Utils.findRequiredViewAsType(source, R.id.riv_header, "field 'rivHeader'", CircleImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvLike = Utils.findRequiredViewAsType(source, R.id.tv_like, "field 'tvLike'", TextView.class);
    }

    @Override
    public void unbind() {
        DiaryCollectionActivity.DiaryCollectionAdapter.AddressViewHolder target = this.target;
        // Failing here marks a repeated unbind as misuse rather than ignoring it silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields, so any call after this one stops at the null
        // check above.
        this.target = null;

        target.llItem = null;
        target.ivPicture = null;
        target.ivIdentity = null;
        target.rlvImg = null;
        target.tvTitle = null;
        target.rivHeader = null;
        target.tvName = null;
        target.tvLike = null;
    }
}
