/*
 * Binds each cart bean to a row and keeps the check and the quantity on the bean, where getChosed,
 * chosedAll and unChosedAll read and write them. A check change updates only the bean and then
 * calls onCheck. A quantity change first posts the new number to the server; the bean, the view
 * and onGoodsNum change only on success. The two setOnClickListener overloads fill separate
 * fields, chosen by the type of listener passed.
 */
package com.fenriza.meishudou.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.fenriza.commoncore.utils.ImageUtils;
import com.fenriza.commoncore.utils.ToastUtils;
import com.fenriza.meishudou.R;
import com.fenriza.meishudou.adapter.AFinalRecyclerViewAdapter;
import com.fenriza.meishudou.api.NetUrlUtils;
import com.fenriza.meishudou.adapter.BaseRecyclerViewHolder;
import com.fenriza.meishudou.bean.response.ShopCarListBean;
import com.fenriza.meishudou.http.BaseCallBack;
import com.fenriza.meishudou.http.BaseOkHttpClient;

import java.io.IOException;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * The cart rows: a check (is_choose 1), the goods, and a quantity with minus and plus (never
 * below 1, kept on the server with OPTION_CAT_NUMBER). A check change calls onCheck, a quantity
 * change onGoodsNum, a tap on the goods MyOnClickListener with rl_parent.
 */
public class ShoppingCarAdapter extends AFinalRecyclerViewAdapter<ShopCarListBean> {
    private onClickListener mOnClickListener;
    private MyOnClickListener mMyOnClickListener;

    public ShoppingCarAdapter(Context context) {
        super(context);
    }

    public void setListBeans(List<ShopCarListBean> list) {
        refreshList(list);
    }

    public void setOnClickListener(onClickListener onClickListener) {
        mOnClickListener = onClickListener;
    }

    public void setOnClickListener(MyOnClickListener myOnClickListener) {
        mMyOnClickListener = myOnClickListener;
    }

    /** The checked rows, in list order. */
    public List<ShopCarListBean> getChosed() {
        // Only is_choose == 1 counts as checked; any other value is left out.
        List<ShopCarListBean> chosed = new ArrayList<>();
        for (ShopCarListBean bean : getList()) {
            if (bean.getIs_choose() == 1) {
                chosed.add(bean);
            }
        }
        return chosed;
    }

    public void chosedAll() {
        setAllChosed(1);
    }

    public void unChosedAll() {
        setAllChosed(0);
    }

    /**
     * Sets every row's flag and redraws all rows. Binding detaches each check listener before
     * setting the state, so this does not call onCheck per row.
     */
    private void setAllChosed(int choose) {
        for (ShopCarListBean bean : getList()) {
            bean.setIs_choose(choose);
        }
        notifyDataSetChanged();
    }

    @Override
    protected BaseRecyclerViewHolder onCreateCustomerViewHolder(ViewGroup parent, int viewType) {
        return new BaseRecyclerViewHolder(m_Inflater.inflate(R.layout.item_shopping_car, parent, false));
    }

    @Override
    protected void onBindCustomerViewHolder(BaseRecyclerViewHolder holder, int position) {
        ShopCarListBean bean = getItem(position);
        View item = holder.itemView;
        CheckBox cbChoose = item.findViewById(R.id.cb_car_choose);
        TextView tvNum = item.findViewById(R.id.tv_car_num);
        ImageUtils.getPic(bean.getThumb(), item.findViewById(R.id.iv_car_thumb), m_Context, R.mipmap.ic_default_wide);
        ((TextView) item.findViewById(R.id.tv_car_name)).setText(bean.getName());
        ((TextView) item.findViewById(R.id.tv_car_sku)).setText(bean.getSku_name());
        ((TextView) item.findViewById(R.id.tv_car_price)).setText("￥" + bean.getShop_price());
        tvNum.setText(String.valueOf(bean.getNum()));
        // The listener is removed before setChecked because a recycled CheckBox still holds the
        // previous row's listener. Setting the state would otherwise run that listener and write
        // this state into the other row's bean.
        cbChoose.setOnCheckedChangeListener(null);
        cbChoose.setChecked(bean.getIs_choose() == 1);
        // Only changes made by the user reach this listener. It updates the bean and lets the
        // caller recount, with no server call.
        cbChoose.setOnCheckedChangeListener((buttonView, isChecked) -> {
            bean.setIs_choose(isChecked ? 1 : 0);
            if (mOnClickListener != null) {
                mOnClickListener.onCheck();
            }
        });
        // Minus and plus share changeNum, with steps of -1 and +1.
        item.findViewById(R.id.tv_car_cut).setOnClickListener(v -> changeNum(bean, tvNum, -1));
        item.findViewById(R.id.tv_car_add).setOnClickListener(v -> changeNum(bean, tvNum, 1));
        item.findViewById(R.id.rl_parent).setOnClickListener(v -> {
            if (mMyOnClickListener != null) {
                // Passes the position as it was at bind time.
                mMyOnClickListener.onClicke(v, bean, position);
            }
        });
    }

    private void changeNum(ShopCarListBean bean, TextView tvNum, int delta) {
        // The quantity never drops below 1. For example, num 1 with delta -1 gives 0, so this
        // returns before any request is sent.
        if (bean.getNum() + delta < 1) {
            return;
        }
        // The new number is computed here and captured by the callback, so the bean takes it only
        // after the server accepts it.
        int num = bean.getNum() + delta;
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.OPTION_CAT_NUMBER)
                .addParam("cart_id", bean.getId())
                .addParam("num", num)
                .post().build().enqueue(m_Activity, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String result, String msg) {
                // The bean changes only here, on success, so a failed request leaves the old
                // number both stored and shown.
                bean.setNum(num);
                // Redraws every row, not just this row's quantity text.
                notifyDataSetChanged();
                if (mOnClickListener != null) {
                    mOnClickListener.onGoodsNum();
                }
            }

            @Override
            public void onError(int code, String msg) {
                // An error answer from the server shows its message as a toast, and the quantity
                // stays unchanged.
                ToastUtils.show(m_Context, msg);
            }

            @Override
            public void onFailure(Call call, IOException e) {
            }
        });
    }

    /**
     * onCheck follows any check change made by the user, and onGoodsNum follows any quantity the
     * server accepted.
     */
    public interface onClickListener {
        void onCheck();

        void onGoodsNum();
    }

    public interface MyOnClickListener {
        void onClicke(View v, ShopCarListBean data, int position);
    }
}
