/*
 * Lists users from BackeListBean.DataBean, showing each user's head_img as a round picture and
 * their nickname. btn_delete is registered as a child click view, so the host gets its taps
 * through the quick adapter's child click listener, not through this class.
 */
package com.fenriza.meishudou.ui.mine.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fenriza.commoncore.utils.ImageUtils;
import com.fenriza.meishudou.R;
import com.fenriza.meishudou.ui.mine.bean.BackeListBean;

public class BackListAdapter extends BaseQuickAdapter<BackeListBean.DataBean, BaseViewHolder> {

  public BackListAdapter() {
    super(R.layout.back_list_layout);
    // Without this registration, taps on btn_delete would not reach the adapter's child click
    // listener.
    addChildClickViewIds(R.id.btn_delete);
  }

  @Override protected void convert(BaseViewHolder baseViewHolder, BackeListBean.DataBean bean) {
    ImageView imgIcon = baseViewHolder.getView(R.id.img_icon);
    TextView tvName = baseViewHolder.getView(R.id.tv_name);
    ImageUtils.getCircularPic(bean.getHead_img(),imgIcon,getContext(),0,0);
    tvName.setText(bean.getUser_nickname());
  }
}
