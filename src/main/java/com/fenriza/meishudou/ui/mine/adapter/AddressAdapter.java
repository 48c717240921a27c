/*
 * Shows the user's shipping addresses in a RecyclerView, one row per AddressBean, with name,
 * phone, full address and a default marker. Row taps and edit taps go out through an optional
 * listener. Setting the default and deleting each post to the server. Only on success do they
 * change the adapter's own list from getList() and redraw every row. A loading dialog covers each
 * request until a callback dismisses it.
 */
package com.fenriza.meishudou.ui.mine.adapter;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.kongzue.dialog.v3.MessageDialog;
import com.fenriza.commoncore.utils.StyledDialogUtils;
import com.fenriza.commoncore.utils.ToastUtils;
import com.fenriza.meishudou.R;
import com.fenriza.meishudou.adapter.AFinalRecyclerViewAdapter;
import com.fenriza.meishudou.adapter.BaseRecyclerViewHolder;
import com.fenriza.meishudou.api.NetUrlUtils;
import com.fenriza.meishudou.http.BaseCallBack;
import com.fenriza.meishudou.http.BaseOkHttpClient;
import com.fenriza.meishudou.pop.ReportPicPopup;
import com.fenriza.meishudou.ui.mine.bean.AddressBean;

import java.io.IOException;

import okhttp3.Call;

public class AddressAdapter extends AFinalRecyclerViewAdapter<AddressBean> {

  /**
   * May stay null; row and edit taps are then ignored.
   */
  private onClickListener  onClickListener;
  public interface onClickListener{
    void onItemClick(AddressBean bean);
    void onEditClick(AddressBean bean);
  }
  public void setOnClickListener(AddressAdapter.onClickListener onClickListener) {
    this.onClickListener = onClickListener;
  }
  public AddressAdapter(Activity context) {
    super(context);
  }

  /**
   * The row is inflated with the parent so its layout params apply, but it is not attached,
   * because RecyclerView attaches it itself.
   */
  @Override protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup viewGroup, int i) {
    return new AddressViewHolder(
        m_Inflater.inflate(R.layout.item_address, viewGroup, false));
  }

  @Override
  protected void onBindCustomerViewHolder(BaseRecyclerViewHolder baseRecyclerViewHolder, int i) {
    ((AddressViewHolder) baseRecyclerViewHolder).setContent(getItem(i), i);
  }

  /**
   * This is an inner class, not a static one, so it can use m_Activity, getList(),
   * notifyDataSetChanged() and the listener of the adapter that owns it.
   */
  protected class AddressViewHolder extends BaseRecyclerViewHolder {
    @BindView(R.id.tv_address_name) TextView tvAddressName;
    @BindView(R.id.tv_address_phone) TextView tvAddressPhone;
    @BindView(R.id.tv_address) TextView tvAddress;
    @BindView(R.id.tv_address_set)
    TextView tvAddressSet;
    @BindView(R.id.tv_default)
    TextView tvDefault;
    @BindView(R.id.tv_delete) TextView tv_delete;
    @BindView(R.id.tv_editor) TextView tv_editor;
    public AddressViewHolder(View view) {
      super(view);
      ButterKnife.bind(this, view);
    }

    private Drawable drawable;
    private Drawable drawableno;
    /**
     * Set on every bind, so the default request sends the id of the bean this holder shows now.
     */
    private int mId;
    private void setContent(AddressBean mBean, int position) {
      tvAddressName.setText(mBean.getName()+"");
      tvAddressPhone.setText(mBean.getMobile()+"");
      String city =mBean.getCity();
      String province = mBean.getProvince();
      String district =mBean.getDistrict();
      String address =mBean.getAddress();
      mId = mBean.getAddress_id();
      // is_default is compared as text. Only "0" counts as not default, and any other value, null
      // included, takes the default branch.
      if ("0".equals(mBean.getIs_default() ) ) {
        tvDefault.setVisibility(View.GONE);
        // The parts are joined with single spaces in the order city, province, district, street
        // address.
        String addressText =city +" "+ province +" "+district+" "+address;

        drawableno = m_Activity.getResources()
            .getDrawable(R.mipmap.ic_agree_no_select);
        // setCompoundDrawables draws nothing unless the drawable has bounds, so the bounds are set
        // to the icon's own size first.
        drawableno.setBounds(0, 0, drawableno.getMinimumWidth(), drawableno.getMinimumHeight());
        tvAddressSet.setCompoundDrawables(drawableno, null, null, null);

        tvAddress.setText(addressText);
      }else {
        tvDefault.setVisibility(View.VISIBLE);
        tvAddressSet.setVisibility(View.VISIBLE);
        // Only default rows get these six ideographic spaces in front, so their address text
        // starts indented.
        String addressText ="　　　　　　"+city +" "+ province +" "+district+" "+address;
        tvAddress.setText(addressText);

        drawable = m_Activity.getResources().getDrawable(R.mipmap.ic_gray_ok);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tvAddressSet.setCompoundDrawables(drawable, null, null, null);
      }

      // All listeners are set again on each bind and capture this bean and position, so a recycled
      // holder acts on the item it shows now.
      itemView.setOnClickListener(new View.OnClickListener() {
        @Override public void onClick(View view) {
          if (onClickListener != null) {
            onClickListener.onItemClick(mBean);
          }
        }
      });
      tvAddressSet.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          //设置默认收货地址
          getDefaultAddress(position);
        }
      });
      // Deleting takes two steps. The confirm dialog opens a ReportPicPopup, and the server call
      // runs only once that popup reports through onRepot.
      tv_delete.setOnClickListener(view -> {
        MessageDialog.show((AppCompatActivity) m_Activity, "温馨提示", "确定要删除该地址么？", "确定", "取消")
            .setOnOkButtonClickListener((baseDialog, v) -> {
              ReportPicPopup reportPicPopup = new ReportPicPopup(m_Activity);
              reportPicPopup.showAtLocation(m_Activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
              reportPicPopup.setOnClickListener(new ReportPicPopup.onClickListener() {
                @Override public void onRepot(String title) {
                  deleteAdrees(position,mBean.getAddress_id()+"");
                }
              });
              return false;
            }).show();
      });
      tv_editor.setOnClickListener(view -> {
        if (onClickListener!=null){
          onClickListener.onEditClick(mBean);
        }
      });
    }

    /**
     * 设置默认地址
     */
    private void getDefaultAddress(int position) {
      // The loading dialog opened here is dismissed in every one of the three callbacks.
      StyledDialogUtils.getInstance().loading(m_Activity);
      BaseOkHttpClient.newBuilder().url(NetUrlUtils.MINE_ADDRESS_DEFAULT)//地址
          .addParam("address_id",mId+"")
          .post()
          .build()
          .enqueue(m_Activity, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String message) {
              StyledDialogUtils.getInstance().dismissLoading();
              //1.1 成功
              ToastUtils.show(m_Activity, message);
              // The local list is toggled to match the server. Take rows A, B, C with B as
              // default. Tapping C sets all three to "0" and then C to "1". Tapping B again sets
              // only B to "0".
              if ("0".equals(getList().get(position).getIs_default() ) ) {
                for (int i = 0; i < getList().size(); i++) {
                  getList().get(i).setIs_default("0");
                }
                getList().get(position).setIs_default("1");
              }else {
                getList().get(position).setIs_default("0");
              }
              // A full refresh is used because one toggle can change the marker on several rows.
              notifyDataSetChanged();

            }

            @Override
            public void onError(int code, String message) {
              StyledDialogUtils.getInstance().dismissLoading();
              //1.2 失败
              ToastUtils.show(m_Activity, message);
            }

            // A connection failure only logs and hides the loading dialog. The user sees no
            // message here, and the list is left as it was.
            @Override
            public void onFailure(Call call, IOException e) {
              //1.3 异常
              Log.e(m_Activity.getPackageName()+"TAG", "~连接服务器失败~");
              StyledDialogUtils.getInstance().dismissLoading();
            }
          });
    }

    /**
     * 删除地址
     */
    final void deleteAdrees(int position,String addressId){
      // Posts the one id under the address_ids key. On success the row is removed by the position
      // captured at bind time.
      StyledDialogUtils.getInstance().loading(m_Activity);
      BaseOkHttpClient.newBuilder().url(NetUrlUtils.DELETE_SHIPPING_ADDRESS)//地址
          .addParam("address_ids",addressId)
          .post()
          .build()
          .enqueue(m_Activity, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String message) {
              StyledDialogUtils.getInstance().dismissLoading();
              //1.1 成功
              ToastUtils.show(m_Activity, message);
              getList().remove(position);
              // A full refresh renumbers all later rows, so their listeners capture fresh
              // positions when they are bound again.
              notifyDataSetChanged();
            }

            @Override
            public void onError(int code, String message) {
              StyledDialogUtils.getInstance().dismissLoading();
              //1.2 失败
              ToastUtils.show(m_Activity, message);
            }

            @Override
            public void onFailure(Call call, IOException e) {
              //1.3 异常
              Log.e(m_Activity.getPackageName()+"TAG", "~连接服务器失败~");
              StyledDialogUtils.getInstance().dismissLoading();
            }
          });
    }
  }
}
