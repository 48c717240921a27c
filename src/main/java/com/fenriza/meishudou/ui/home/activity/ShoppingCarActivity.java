/*
 * Shows the user's shopping cart, keeps a running total of the checked items and either checks out
 * or deletes them. getCarList posts to the cart endpoint, stores the parsed rows in listBeans,
 * totals the rows with is_choose equal to 1 and gives the list to ShoppingCarAdapter. The
 * adapter's callbacks and the select-all row recompute the total from listBeans or from the
 * adapter's chosen list. The right title switches the bottom button between checkout and delete,
 * and a successful delete or every resume after the first reloads the cart.
 */
package com.fenriza.meishudou.ui.home.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenriza.commoncore.utils.JSONUtils;
import com.fenriza.commoncore.utils.LogUtils;
import com.fenriza.commoncore.utils.StatusBarUtils;
import com.fenriza.commoncore.utils.StyledDialogUtils;
import com.fenriza.meishudou.R;
import com.fenriza.meishudou.api.NetUrlUtils;
import com.fenriza.meishudou.base.BaseActivity;
import com.fenriza.meishudou.bean.response.ShopCarListBean;
import com.fenriza.meishudou.http.BaseCallBack;
import com.fenriza.meishudou.http.BaseOkHttpClient;
import com.fenriza.meishudou.ui.adapter.ShoppingCarAdapter;
import com.fenriza.meishudou.utils.ConvertUtil;

import java.io.IOException;
import java.text.DecimalFormat;
import java.util.List;

import okhttp3.Call;

public class ShoppingCarActivity extends BaseActivity {
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.right_title)
    TextView rightTitle;
    @BindView(R.id.rec_shopping_car)
    RecyclerView recShoppingCar;
    @BindView(R.id.rbt_select_all)
    RadioButton rbtSelectAll;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_heji)
    TextView tvHeji;
    @BindView(R.id.tv_go_pay)
    TextView tvGoPay;
    @BindView(R.id.include_null)
    ConstraintLayout include_null;
    @BindView(R.id.ll_check)
    LinearLayout llCheck;

    private ShoppingCarAdapter carAdapter;
    /**
     * Stays null until the first successful load and is replaced on each reload; onCheck, the
     * select-all branch and getCarList all total from it.
     */
    private List<ShopCarListBean> listBeans;

    /**
     * Lets onResume skip the reload on the first resume, since initData already requests the list.
     */
    boolean isFirst = true;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shopping_car;
    }

    @Override
    protected void setStatusBar() {
        StatusBarUtils.setStatusBarColor(this, R.color.white);
        StatusBarUtils.setAndroidNativeLightStatusBar(this, true);
    }

    @Override
    protected void initData() {
        initTitle("购物车");
        rightTitle.setText("编辑");

        recShoppingCar.setLayoutManager(new LinearLayoutManager(mContext));
        carAdapter = new ShoppingCarAdapter(mContext);
        carAdapter.setOnClickListener(new ShoppingCarAdapter.onClickListener() {
            @Override
            public void onGoodsNum() {
                // Totals the adapter's chosen rows rather than listBeans; for example, price
                // "12.50" with num 2 and price "3" with num 1 gives 28.0, shown as "￥28.00".
                double shop_price;
                double money = 0;
                for (int i = 0; i < carAdapter.getChosed().size(); i++) {
                    shop_price = ConvertUtil.convertToDouble(carAdapter.getChosed().get(i).getShop_price(), 0);
                    money += shop_price * carAdapter.getChosed().get(i).getNum();
                }
                tvMoney.setText("￥" + doubleToString(money));
            }

            @Override
            public void onCheck() {
                //条目选择或取消后重新计算价格
                int counter = 0;
                double money = 0;
                // counter counts the checked rows so that select-all is ticked only when every row
                // is checked; for an empty list the size check keeps it unticked.
                for (int i = 0; i < listBeans.size(); i++) {
                    if (listBeans.get(i).getIs_choose() == 1) {
                        counter++;
                        money += Double.parseDouble(listBeans.get(i).getShop_price()) * listBeans.get(i).getNum();
                    }

                }
                tvMoney.setText("￥" + doubleToString(money));
                //如果条目全部选中，那么全选按钮选中，否则不选中
                if (counter == listBeans.size() && listBeans.size() > 0) {
                    rbtSelectAll.setChecked(true);
                } else {
                    rbtSelectAll.setChecked(false);
                }
            }
        });
        carAdapter.setOnClickListener(new ShoppingCarAdapter.MyOnClickListener() {
            @Override
            public void onClicke(View v, ShopCarListBean data, int position) {
                // Only taps on rl_parent are handled; the goods id is sent as a string in the
                // "goodsID" extra.
                switch (v.getId()) {
                    case R.id.rl_parent://进入商品详情
                        startActivity(new Intent(mContext, GoodsDetailActivity.class)
                                .putExtra("goodsID", String.valueOf(data.getGoods_id())));
                        break;
                }
            }
        });
        recShoppingCar.setAdapter(carAdapter);

        getCarList();
    }

    //保留两位小数
    public static String doubleToString(double num) {
        // The pattern always gives exactly two decimals, for example 28 becomes "28.00" and 3.456
        // becomes "3.46".
        DecimalFormat decimalFormat = new DecimalFormat("0.00");//可以设置精确几位小数
        //double转为string
        return decimalFormat.format(num);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A later resume, such as coming back from goods detail or checkout, reloads the cart so
        // changes made there show up.
        if (isFirst) {
            isFirst = false;
        } else {
            getCarList();
        }
    }

    @OnClick({R.id.ll_check, R.id.right_title, R.id.tv_go_pay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.right_title:
                // The right title's text is the mode flag: "编辑" means checkout mode. Switching to
                // "完成" hides the total and relabels the bottom button "删除", and the tv_go_pay
                // branch below reads that label to choose delete or checkout.
                if ("编辑".equals(rightTitle.getText().toString().trim())) {
                    rightTitle.setText("完成");
                    tvHeji.setVisibility(View.GONE);
                    tvMoney.setVisibility(View.GONE);
                    tvGoPay.setText("删除");
                } else {
                    rightTitle.setText("编辑");
                    tvHeji.setVisibility(View.VISIBLE);
                    tvMoney.setVisibility(View.VISIBLE);
                    tvGoPay.setText("去结算");
                }
                break;
            case R.id.tv_go_pay:
                List<ShopCarListBean> chosed = carAdapter.getChosed();
                if (chosed == null || chosed.size() == 0) {
                    toast("请选择商品");
                    return;
                }
                // Ids of the chosen rows are joined with commas and no trailing comma; ids 3, 7
                // and 9 give "3,7,9".
                String cart_ids = "";
                for (int i = 0; i < chosed.size(); i++) {
                    if (i == 0){
                        cart_ids += chosed.get(i).getId();
                    }else {
                        cart_ids = cart_ids + ","+chosed.get(i).getId();
                    }
                }
                if ("删除".equals(tvGoPay.getText().toString().trim())) {
                    deleteGoods(cart_ids);
                }else {
                    startActivity(new Intent(mContext, BayInfoTwoActivity.class).putExtra("cart_ids",cart_ids));
                }
                break;
            case R.id.ll_check:
                //如果全选按钮状态是选择，那么点击则全部变成不选择，如果不是选择，那么点击则全部变成选择
                if (rbtSelectAll.isChecked()) {
                    rbtSelectAll.setChecked(false);
                    // The zero total uses the same two-decimal form that doubleToString gives.
                    tvMoney.setText("￥" + doubleToString(0));
                    carAdapter.unChosedAll();//全不选
                } else {
                    carAdapter.chosedAll();
                    double money = 0;
                    // The null check covers a tap made before the first load has succeeded; in
                    // that case the total stays 0.
                    for (int i = 0; listBeans != null && i < listBeans.size(); i++) {
                        if (listBeans.get(i).getIs_choose() == 1) {
                            money += Double.parseDouble(listBeans.get(i).getShop_price()) * listBeans.get(i).getNum();
                        }
                    }
                    tvMoney.setText("￥" + doubleToString(money));
                    rbtSelectAll.setChecked(true);
                }
                break;
        }
    }

    private void getCarList() {
        // The loading dialog is dismissed in every callback below, success or failure.
        StyledDialogUtils.getInstance().loading(mContext);
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.GET_CAT_LIST)
                .json()
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String result, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        LogUtils.e("zhefu_TAG********", "getCarList result = " + result + " msg = " + msg);
                        listBeans = JSONUtils.jsonString2Beans(result, ShopCarListBean.class);
                        // A result that does not parse into a list shows the empty view but leaves
                        // the list view and the adapter as they were.
                        if (listBeans == null) {
                            include_null.setVisibility(View.VISIBLE);
                            return;
                        }
                        if (listBeans.size() <= 0) {
                            recShoppingCar.setVisibility(View.GONE);
                            include_null.setVisibility(View.VISIBLE);
                        } else {
                            recShoppingCar.setVisibility(View.VISIBLE);
                            include_null.setVisibility(View.GONE);
                        }
                        //条目选择或取消后重新计算价格
                        int counter = 0;
                        double money = 0;
                        for (int i = 0; i < listBeans.size(); i++) {
                            if (listBeans.get(i).getIs_choose() == 1) {
                                counter++;
                                money += Double.parseDouble(listBeans.get(i).getShop_price()) * listBeans.get(i).getNum();
                            }

                        }
                        tvMoney.setText("￥" + doubleToString(money));
                        //如果条目全部选中，那么全选按钮选中，否则不选中
                        if (counter == listBeans.size() && listBeans.size() > 0) {
                            rbtSelectAll.setChecked(true);
                        } else {
                            rbtSelectAll.setChecked(false);
                        }
                        // The adapter gets the list only after the total and the select-all box
                        // are set.
                        carAdapter.setListBeans(listBeans);
                    }

                    @Override
                    public void onError(int error, String msg) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        toast(msg);
                        // Errors show the empty view and the server message but leave the list
                        // view visible.
                        include_null.setVisibility(View.VISIBLE);
                        LogUtils.e("zhefu_TAG********", "getCarList onError = " + error + " msg = " + msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        StyledDialogUtils.getInstance().dismissLoading();
                        // A network failure shows the empty view with no toast.
                        include_null.setVisibility(View.VISIBLE);
                        LogUtils.e("zhefu_TAG********", "getCarList onFailure ");
                    }
                });
    }

    private void deleteGoods(String cats_id) {
        // Sends cart_ids as a form parameter rather than a JSON body and shows no loading dialog;
        // only on success is the cart reloaded, which refreshes the list and the total.
        BaseOkHttpClient.newBuilder()
                .url(NetUrlUtils.DELETE_CAT_GOODS)
                .addParam("cart_ids",cats_id)
                .post()
                .build()
                .enqueue(mContext, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String result, String msg) {
                        toast(msg);
                        getCarList();
                    }

                    @Override
                    public void onError(int error, String msg) {
                        toast(msg);
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        LogUtils.e("zhefu_TAG********", "getCarList onFailure ");
                    }
                });
    }
}
