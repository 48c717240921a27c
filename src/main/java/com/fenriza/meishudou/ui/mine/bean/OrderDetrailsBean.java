/*
 * Holds one order as returned for an order detail screen and turns its numeric status into texts
 * and visibility on views handed in by the caller. The boolean predicates near the top name each
 * status code, and every view method walks those predicates in a fixed order, changing only the
 * views that belong to the state it matches. Each item is an inner class, so it reads the status
 * and order_type of the order it belongs to. Each item can carry a refund object whose own status
 * decides whether its refund_money is counted in the order's refund total, which
 * setRefoundHideAdrees then displays. View methods leave views untouched for states they do not
 * match.
 */
package com.fenriza.meishudou.ui.mine.bean;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenriza.meishudou.R;
import com.fenriza.meishudou.utils.ConvertUtil;

import java.io.Serializable;
import java.util.List;

/**
 * The class is Serializable, and OrderGoodsListBean and RefundInfoBean are non-static inner
 * classes that keep a hidden reference to their enclosing instance. Serializing an item or a
 * refund record therefore also serializes the order it belongs to.
 */
public class OrderDetrailsBean implements Serializable {

    /**
     * True for any non-zero is_refund, positive or negative. It does not look at status, so it can
     * be true while isRefundComplete() (status 6) is false, and the reverse.
     */
    public boolean isRound(){
        return is_refund != 0;
    }

    /**
     * 评价状态
     */

    public boolean isEvaluated(){
        // Status 4. setOrderStatuse shows it with the same completed label as status 3, while
        // setFeatures gives it its own already-evaluated label instead of the evaluate action.
        return status == 4;
    }

    /**
     * 完全状态
     */
    public boolean isCompleted(){
        // Status 3. setTheOrderOfTime has a branch for this code but none for status 4, so an
        // evaluated order shows no time rows from that method.
        return status == 3;
    }

    /**
     * 待发货
     */

    public boolean isToBeDelivered(){
        // A status of 1 can never also equal 2, so this is true exactly when status is 1 and
        // always agrees with isPaid().
        return isPaid()&& !isDelivered();
    }

    /**
     * 已经支付
     */
    public boolean isPaid(){

        return status == 1;
    }

    /**
     * 等待付款
     */
    public boolean isPendingPayment(){

        // Status 0. setFeatures and setOrderStatuse each have a branch for it, but
        // setTheOrderOfTime does not, so no time rows are changed for an unpaid order.
        return status == 0;
    }

    /**
     * 取消状态
     */
    public boolean isCancelled(){

        // Status -1. This is the only state in which setTheOrderOfTime shows create_time instead
        // of pay_time.
        return status == -1;
    }

    /**
     * 等待收货
     */
    public boolean isDelivered(){

        return status == 2;
    }

    /**
     * 已退款
     */

    public boolean  isRefundComplete(){
        // Status 6 is tested first in setFeatures and setOrderStatuse, so a refunded order never
        // reaches the other branches there. setTheOrderOfTime has no branch for it.
        return status == 6;
    }

    private int is_make;
    private int aid;
    private String create_time;
    private String update_time;


    /**
     * Only whether this value is zero or non-zero matters, through isRound(). No other method here
     * reads it.
     */
    private int is_refund;
    private int order_type;
    /**
     * Order state code read by the status predicates: -1 cancelled, 0 awaiting payment, 1 paid, 2
     * shipped, 3 completed, 4 evaluated, 6 refunded. Status 5 or any other value matches none of
     * them, so every view method leaves its views as they were.
     */
    private int status;
    /**
     * shipping_status, refund_status and pay_status are only stored and returned. The status
     * predicates use status alone.
     */
    private int shipping_status;
    private int refund_status;
    private int refund_type;
    private String order_sn;
    private int user_id;
    private String cost_price_total;
    private String order_money;
    private String payable_money;
    private String real_money;
    private String real_balance;
    private int pay_status;
    private String pay_type;
    private int coupon_id;
    private String coupon_money;
    private int product_id;
    private String transaction_id;
    /**
     * Shown by setTheOrderOfTime as the payment time for paid, shipped and completed orders.
     * Cancelled orders show create_time in the same view instead.
     */
    private String pay_time;

    private int return_id;
    private int is_delete;
    private String invoice;
    private String cancel_time;
    /**
     * Receiver and delivery data in its own static type. No method in this class reads it.
     */
    private OrderInfoBean order_info;
    /**
     * Each element is bound to this order as its enclosing instance. getRfoundeMony iterates this
     * list directly, and setRefoundHideAdrees does so through it.
     */
    private List<OrderGoodsListBean> order_goods_list;

    /**
     * setTheOrderOfTime writes this value as the shipping time text through string concatenation,
     * so a value of 1 shows as "1".
     */
    private int is_full;


    public int getShipping_status() {
        return shipping_status;
    }

    public void setShipping_status(int shipping_status) {
        this.shipping_status = shipping_status;
    }

    public int getRefund_status() {
        return refund_status;
    }

    public void setRefund_status(int refund_status) {
        this.refund_status = refund_status;
    }

    public int getRefund_type() {
        return refund_type;
    }

    public void setRefund_type(int refund_type) {
        this.refund_type = refund_type;
    }

    public int getIs_refund() {
        return is_refund;
    }

    public void setIs_refund(int is_refund) {
        this.is_refund = is_refund;
    }

    public int getAid() {
        return aid;
    }

    public void setAid(int aid) {
        this.aid = aid;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public void setOrder_sn(String order_sn) {
        this.order_sn = order_sn;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public int getOrder_type() {
        return order_type;
    }

    public void setOrder_type(int order_type) {
        this.order_type = order_type;
    }

    public String getCost_price_total() {
        return cost_price_total;
    }

    public void setCost_price_total(String cost_price_total) {
        this.cost_price_total = cost_price_total;
    }

    public String getOrder_money() {
        return order_money;
    }

    public void setOrder_money(String order_money) {
        this.order_money = order_money;
    }

    public String getPayable_money() {
        return payable_money;
    }

    public void setPayable_money(String payable_money) {
        this.payable_money = payable_money;
    }

    public String getReal_money() {
        return real_money;
    }

    public void setReal_money(String real_money) {
        this.real_money = real_money;
    }

    public String getReal_balance() {
        return real_balance;
    }

    public void setReal_balance(String real_balance) {
        this.real_balance = real_balance;
    }

    public int getPay_status() {
        return pay_status;
    }

    public void setPay_status(int pay_status) {
        this.pay_status = pay_status;
    }

    public String getPay_type() {
        return pay_type;
    }

    public void setPay_type(String pay_type) {
        this.pay_type = pay_type;
    }

    public int getCoupon_id() {
        return coupon_id;
    }

    public void setCoupon_id(int coupon_id) {
        this.coupon_id = coupon_id;
    }

    public String getCoupon_money() {
        return coupon_money;
    }

    public void setCoupon_money(String coupon_money) {
        this.coupon_money = coupon_money;
    }

    public int getProduct_id() {
        return product_id;
    }

    public void setProduct_id(int product_id) {
        this.product_id = product_id;
    }

    public String getTransaction_id() {
        return transaction_id;
    }

    public void setTransaction_id(String transaction_id) {
        this.transaction_id = transaction_id;
    }

    public String getPay_time() {
        return pay_time;
    }

    public void setPay_time(String pay_time) {
        this.pay_time = pay_time;
    }

    public int getReturn_id() {
        return return_id;
    }

    public void setReturn_id(int return_id) {
        this.return_id = return_id;
    }

    public int getIs_delete() {
        return is_delete;
    }

    public void setIs_delete(int is_delete) {
        this.is_delete = is_delete;
    }

    public String getInvoice() {
        return invoice;
    }

    public void setInvoice(String invoice) {
        this.invoice = invoice;
    }

    public int getIs_make() {
        return is_make;
    }

    public void setIs_make(int is_make) {
        this.is_make = is_make;
    }

    public int getIs_full() {
        return is_full;
    }

    public void setIs_full(int is_full) {
        this.is_full = is_full;
    }

    public OrderInfoBean getOrder_info() {
        return order_info;
    }

    public void setOrder_info(OrderInfoBean order_info) {
        this.order_info = order_info;
    }

    public String getCancel_time() {
        return cancel_time;
    }

    public void setCancel_time(String cancel_time) {
        this.cancel_time = cancel_time;
    }

    public List<OrderGoodsListBean> getOrder_goods_list() {
        return order_goods_list;
    }

    public void setOrder_goods_list(List<OrderGoodsListBean> order_goods_list) {
        this.order_goods_list = order_goods_list;
    }

    /**
     * Creates a fresh, empty item whose enclosing instance is this order, so its getOrder_type()
     * and issStatus() read this order's fields. The new item is not added to order_goods_list.
     */
    public OrderGoodsListBean getorderBrsan(){
        return new OrderGoodsListBean();
    }

    /**
     * Sets the labels and visibility of the two action views tv_anthor and tv_buluga. The method
     * only hides views or sets their text and never makes one VISIBLE, so a view hidden by an
     * earlier call stays hidden when this runs again.
     */
    public void setFeatures(TextView tv_anthor,TextView tv_enter,TextView tv_buluga){
        if (isRefundComplete()){
            tv_anthor.setVisibility(View.GONE);
            tv_buluga.setVisibility(View.GONE);
        }else {
            // For an unpaid order both views keep their current visibility, and only tv_buluga is
            // relabelled as the cancel-order action.
            if (isPendingPayment()){//待付款
                tv_buluga.setText("取消订单");
            } else if (isCancelled()){//交易取消
                tv_anthor.setVisibility(View.GONE);
                tv_buluga.setText("删除订单");
            } else if (isToBeDelivered()){ //待发货
                tv_buluga.setVisibility(View.GONE);
                tv_anthor.setVisibility(View.GONE);
            }else if (isDelivered()){ //待收货
                tv_buluga.setVisibility(View.GONE);
                tv_anthor.setText("确认收货");
            }else if (isCompleted()){  //交易完成
                tv_buluga.setVisibility(View.GONE);
                tv_anthor.setText("去评价");
            }else if (isEvaluated()){ //已评价
                tv_buluga.setVisibility(View.GONE);
                tv_anthor.setText("已评价");
            }
        }
    }


    /**
     * Sets the status headline, the logistics entry and the extra layout. The shipped branch (2)
     * and the to-be-delivered branch (1) cannot both match, so their order does not matter.
     * Unknown codes leave all three views unchanged.
     */
    public void setOrderStatuse(TextView tv_orderStatus,TextView  tv_logistics,ConstraintLayout layout) {
        if (isRefundComplete()){
            tv_orderStatus.setText("已退款");
            // Refunded orders hide both the logistics entry and the layout. Awaiting payment, in
            // the next branch, hides only the logistics entry.
            tv_logistics.setVisibility(View.GONE);
            layout.setVisibility(View.GONE);
        }else {
            if (isPendingPayment()){//待付款
                tv_orderStatus.setText("待付款");
                tv_logistics.setVisibility(View.GONE);
            } else if (isCancelled()){//交易取消
                layout.setVisibility(View.GONE);
                // For a cancelled order the logistics text is cleared, but its visibility is left
                // as it was.
                tv_logistics.setText("");
                tv_orderStatus.setText("已取消");
            }else if (isDelivered()){ //等待收货
                tv_logistics.setText("物流信息");
                // This is the only branch that sets the logistics text colour (white). Every other
                // branch keeps whatever colour the view already has.
                tv_logistics.setTextColor(Color.parseColor("#FFFFFF"));
                tv_orderStatus.setText("待收货");
            } else if (isToBeDelivered()) {//等待发货
                tv_logistics.setText("");
                tv_orderStatus.setText("待发货");
            }else if (isCompleted() || isEvaluated()){  //交易完成
                tv_logistics.setText("物流信息");
                tv_orderStatus.setText("已完成");
                layout.setVisibility(View.GONE);
            }
        }

    }


    /**
     * Sums refund_money over the items whose refund_info is neither turned down nor cancelled by
     * the user, with 0f passed as the fallback. For
     * example, items refunding "12.5" and "7.5" plus one item without refund_info give 20.0.
     */
    public float getRfoundeMony(){
            float monty = 0;
            // Iterating a null order_goods_list throws NullPointerException. An empty list returns
            // 0.
            for (OrderGoodsListBean bean:order_goods_list){

                // Refund statuses 0, 1, 2 and 3 are counted, as is any other value except -1
                // (turned down) and -2 (cancelled by the user). Items without a refund object are
                // skipped by the null check.
                if (bean.getRefund_info() != null && !bean.getRefund_info().isTurnDown() && !bean.getRefund_info().isUserCanceled()){
                    monty += ConvertUtil.convertToFloat(bean.getRefund_info().getRefund_money(),0f);
                }
            }
            return monty;
    }


    /**
     * Fills the payment, shipping and receipt time rows. Each later state adds a row to the
     * previous one: paid shows the payment row, shipped adds the shipping row, and completed adds
     * the receipt row. No branch hides a row except the cancelled branch's label. Statuses 0, 4
     * and 6 and unknown codes change nothing.
     */
    public void setTheOrderOfTime(TextView tv_paymentTimeNarrative,TextView tv_paymentTime,TextView tv_shippingTimeNarrative,TextView tv_shippingTime,TextView tv_receiptTimeNarrative,TextView tv_receiptTime){
        // For a cancelled order the value shown is create_time. Its label ends up GONE, because
        // the later setVisibility(GONE) overrides the earlier VISIBLE.
        if (isCancelled()){
            tv_paymentTime.setVisibility(View.VISIBLE);
            tv_paymentTimeNarrative.setVisibility(View.VISIBLE);

            tv_paymentTime.setText(create_time);
            tv_paymentTimeNarrative.setVisibility(View.GONE);
        } else if (isToBeDelivered()){//等待发货
            tv_paymentTime.setVisibility(View.VISIBLE);
            tv_paymentTimeNarrative.setVisibility(View.VISIBLE);

            tv_paymentTime.setText(pay_time);
            tv_paymentTimeNarrative.setText("支付时间");


        } else if (isDelivered()){ //待收货
            tv_paymentTime.setVisibility(View.VISIBLE);
            tv_paymentTimeNarrative.setVisibility(View.VISIBLE);
            tv_shippingTimeNarrative.setVisibility(View.VISIBLE);
            tv_shippingTime.setVisibility(View.VISIBLE);

            tv_paymentTime.setText(pay_time);
            tv_paymentTimeNarrative.setText("支付时间");
            // The shipping time value comes from is_full. The shipping label is only made visible
            // here; its text is not set.
            tv_shippingTime.setText(is_full+"");

        }else if (isCompleted()){  //交易完成
            tv_paymentTime.setVisibility(View.VISIBLE);
            tv_paymentTimeNarrative.setVisibility(View.VISIBLE);
            tv_shippingTimeNarrative.setVisibility(View.VISIBLE);
            tv_shippingTime.setVisibility(View.VISIBLE);

            tv_paymentTime.setText(pay_time);
            tv_receiptTimeNarrative.setVisibility(View.VISIBLE);
            tv_paymentTimeNarrative.setText("支付时间");
            tv_shippingTime.setText(is_full+"");
            tv_receiptTime.setVisibility(View.VISIBLE);
            // The receipt time view gets the fixed text "配送方式", not a time value. The receipt
            // label is only made visible; its text is not set.
            tv_receiptTime.setText("配送方式");

        }
    }


    /**
     * Switches the detail screen into its refund layout. It shows the address container but hides
     * its image, the order-time, delivery-time and recipient views, then shows the refund total.
     * Because it calls getRfoundeMony, order_goods_list must be non-null.
     */
    public void setRefoundHideAdrees(ConstraintLayout addContant, TextView orderTime, TextView deliveryTime, TextView recipientNarrative, TextView refundAmount) {

        addContant.setVisibility(View.VISIBLE);
        orderTime.setVisibility(View.GONE);

        deliveryTime.setVisibility(View.GONE);
        recipientNarrative.setVisibility(View.GONE);
        // findViewById searches only addContant's subtree. If that container has no view with id
        // iv_adress, it returns null and the next call throws.
        ImageView ivAdress = addContant.findViewById(R.id.iv_adress);
        ivAdress.setVisibility(View.GONE);

        refundAmount.setVisibility(View.VISIBLE);
        // Float concatenation gives no fixed decimals: a total of 20.0f shows as "￥20.0" and 12.5f
        // shows as "￥12.5".
        refundAmount.setText("￥"+getRfoundeMony());
    }

    /**
     * Static nested class, so it holds no reference to the order and can be created on its own. It
     * only stores values behind getters and setters.
     */
    public static class OrderInfoBean implements Serializable {

        private String order_sn;
        private int address_id;
        private String receiver_mobile;
        private String receiver_address;
        private String receiver_name;
        private String remark;
        private int consign_time_adjust;
        private int shipping_company_id;
        private int consign_time;
        private int sign_time;
        private int finish_time;
        private String express_price;
        private String province;
        private String city;
        private String district;

        public String getOrder_sn() {
            return order_sn;
        }

        public void setOrder_sn(String order_sn) {
            this.order_sn = order_sn;
        }

        public int getAddress_id() {
            return address_id;
        }

        public void setAddress_id(int address_id) {
            this.address_id = address_id;
        }

        public String getReceiver_mobile() {
            return receiver_mobile;
        }

        public void setReceiver_mobile(String receiver_mobile) {
            this.receiver_mobile = receiver_mobile;
        }

        public String getReceiver_address() {
            return receiver_address;
        }

        public void setReceiver_address(String receiver_address) {
            this.receiver_address = receiver_address;
        }

        public String getReceiver_name() {
            return receiver_name;
        }

        public void setReceiver_name(String receiver_name) {
            this.receiver_name = receiver_name;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public int getConsign_time_adjust() {
            return consign_time_adjust;
        }

        public void setConsign_time_adjust(int consign_time_adjust) {
            this.consign_time_adjust = consign_time_adjust;
        }

        public int getShipping_company_id() {
            return shipping_company_id;
        }

        public void setShipping_company_id(int shipping_company_id) {
            this.shipping_company_id = shipping_company_id;
        }

        public int getConsign_time() {
            return consign_time;
        }

        public void setConsign_time(int consign_time) {
            this.consign_time = consign_time;
        }

        public int getSign_time() {
            return sign_time;
        }

        public void setSign_time(int sign_time) {
            this.sign_time = sign_time;
        }

        public int getFinish_time() {
            return finish_time;
        }

        public void setFinish_time(int finish_time) {
            this.finish_time = finish_time;
        }

        public String getExpress_price() {
            return express_price;
        }

        public void setExpress_price(String express_price) {
            this.express_price = express_price;
        }

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getDistrict() {
            return district;
        }

        public void setDistrict(String district) {
            this.district = district;
        }
    }

    /**
     * Non-static inner class, so every instance carries a reference to the OrderDetrailsBean it
     * was created from. That reference is where getOrder_type(), isPaid() and isToBeDelivered()
     * inside this class get their values. Creating one needs an order instance, as getorderBrsan
     * does.
     */
    public  class OrderGoodsListBean implements Serializable {

        private String order_sn;
        private int goods_id;
        private String goods_name;
        private int sku_id;
        private String sku_name;
        private int num;
        private String goods_money;
        private String goods_thumb;
        /**
         * This item's own state code. The item predicates read it using the same values as the
         * order for -1 (cancelled), 0 (awaiting payment) and 3 (completed).
         */
        private int order_status;
        private int shipping_status;
        private Object express_no;
        private int express_company_id;
        private int refund_type;
        private String refund_require_money;
        private String refund_reason;
        private String refund_shipping_code;
        private String refund_shipping_company;
        private String refund_real_money;
        private int refund_status;
        private int refund_time;
        private String refund_balance_money;
        private String remark;
        private int is_evaluate;
        private int activity_id;
        private String shop_price;
        private Object share_sign;
        private int sender_id;
        private int org_id;
        private int is_full;
        private String refund_can_money;
        /**
         * Null means the item has no refund. isRefund() then returns false, and getRfoundeMony
         * skips the item.
         */
        private RefundInfoBean refund_info;

        public int getIs_comment() {
            return is_comment;
        }

        public void setIs_comment(int is_comment) {
            this.is_comment = is_comment;
        }

        /**
         * Reads is_comment, not is_evaluate, and only the value 1 counts as evaluated.
         */
        public boolean isEvaluated(){
            return is_comment == 1;
        }
        public boolean isCancelled(){
            return order_status == -1;
        }
        public boolean isCompleted(){
            return order_status == 3;
        }
        public boolean isPendingPayment(){
            return order_status == 0;
        }

        // isPaid/isToBeDelivered come from the enclosing order, the other checks from this item
        public int issStatus(){
            // Worked cases: an order with status 1 returns 1 whatever the item's state, and an
            // item with order_status -1 returns 1. With order status 2 and item order_status 3,
            // the first test fails and the second matches, returning 2. Anything else, such as
            // item order_status 0, returns 0. isPaid() is already false when the second test runs,
            // so only isCompleted() can make it true.
            if (isPaid() || isToBeDelivered()  || isCancelled()){
               return 1;
            } else if (isPaid() || isCompleted()){
                return 2;
            }
            return 0;
        }
        public boolean isRefund(){
            // True for any attached refund object whatever its status, including turned-down or
            // user-cancelled refunds that getRfoundeMony leaves out of the total.
            if (refund_info != null){
                return true;
            }else {
                return false;
            }
        }

        public int getOrder_type() {
            // Returns the enclosing order's order_type, because this class declares no field of
            // that name. There is no matching setter here.
            return order_type;
        }


        public String getRefund_can_money() {
            return refund_can_money;
        }

        public void setRefund_can_money(String refund_can_money) {
            this.refund_can_money = refund_can_money;
        }

        public boolean isShowSelector() {
            return isShowSelector;
        }

        public void setShowSelector(boolean showSelector) {
            isShowSelector = showSelector;
        }

        /**
         * Both flags start false and change only through setDelete and setShowSelector.
         */
        private boolean isDelete = false;
        private boolean isShowSelector = false;
        /**
         * Read by isEvaluated(); is_evaluate is not consulted there.
         */
        private int is_comment;


        public boolean isDelete() {
            return isDelete;
        }

        public void setDelete(boolean delete) {
            isDelete = delete;
        }


        public String getOrder_sn() {
            return order_sn;
        }

        public void setOrder_sn(String order_sn) {
            this.order_sn = order_sn;
        }

        public int getGoods_id() {
            return goods_id;
        }

        public void setGoods_id(int goods_id) {
            this.goods_id = goods_id;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }

        public int getSku_id() {
            return sku_id;
        }

        public void setSku_id(int sku_id) {
            this.sku_id = sku_id;
        }

        public String getSku_name() {
            return sku_name;
        }

        public void setSku_name(String sku_name) {
            this.sku_name = sku_name;
        }

        public String getShop_price() {
            return shop_price;
        }

        public void setShop_price(String shop_price) {
            this.shop_price = shop_price;
        }

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public String getGoods_money() {
            return goods_money;
        }

        public void setGoods_money(String goods_money) {
            this.goods_money = goods_money;
        }

        public String getGoods_thumb() {
            return goods_thumb;
        }

        public void setGoods_thumb(String goods_thumb) {
            this.goods_thumb = goods_thumb;
        }

        public int getOrder_status() {
            return order_status;
        }

        public void setOrder_status(int order_status) {
            this.order_status = order_status;
        }

        public int getShipping_status() {
            return shipping_status;
        }

        public void setShipping_status(int shipping_status) {
            this.shipping_status = shipping_status;
        }

        public Object getExpress_no() {
            return express_no;
        }

        public void setExpress_no(Object express_no) {
            this.express_no = express_no;
        }

        public int getExpress_company_id() {
            return express_company_id;
        }

        public void setExpress_company_id(int express_company_id) {
            this.express_company_id = express_company_id;
        }

        public int getRefund_type() {
            return refund_type;
        }

        public void setRefund_type(int refund_type) {
            this.refund_type = refund_type;
        }

        public String getRefund_require_money() {
            return refund_require_money;
        }

        public void setRefund_require_money(String refund_require_money) {
            this.refund_require_money = refund_require_money;
        }

        public String getRefund_reason() {
            return refund_reason;
        }

        public void setRefund_reason(String refund_reason) {
            this.refund_reason = refund_reason;
        }

        public String getRefund_shipping_code() {
            return refund_shipping_code;
        }

        public void setRefund_shipping_code(String refund_shipping_code) {
            this.refund_shipping_code = refund_shipping_code;
        }

        public String getRefund_shipping_company() {
            return refund_shipping_company;
        }

        public void setRefund_shipping_company(String refund_shipping_company) {
            this.refund_shipping_company = refund_shipping_company;
        }

        public String getRefund_real_money() {
            return refund_real_money;
        }

        public void setRefund_real_money(String refund_real_money) {
            this.refund_real_money = refund_real_money;
        }

        public int getRefund_status() {
            return refund_status;
        }

        public void setRefund_status(int refund_status) {
            this.refund_status = refund_status;
        }

        public int getRefund_time() {
            return refund_time;
        }

        public void setRefund_time(int refund_time) {
            this.refund_time = refund_time;
        }

        public String getRefund_balance_money() {
            return refund_balance_money;
        }

        public void setRefund_balance_money(String refund_balance_money) {
            this.refund_balance_money = refund_balance_money;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public int getIs_evaluate() {
            return is_evaluate;
        }

        public void setIs_evaluate(int is_evaluate) {
            this.is_evaluate = is_evaluate;
        }

        public int getActivity_id() {
            return activity_id;
        }

        public void setActivity_id(int activity_id) {
            this.activity_id = activity_id;
        }

        public Object getShare_sign() {
            return share_sign;
        }

        public void setShare_sign(Object share_sign) {
            this.share_sign = share_sign;
        }

        public int getSender_id() {
            return sender_id;
        }

        public void setSender_id(int sender_id) {
            this.sender_id = sender_id;
        }

        public int getOrg_id() {
            return org_id;
        }

        public void setOrg_id(int org_id) {
            this.org_id = org_id;
        }

        public int getIs_full() {
            return is_full;
        }

        public void setIs_full(int is_full) {
            this.is_full = is_full;
        }

        public RefundInfoBean getRefund_info() {
            return refund_info;
        }

        public void setRefund_info(RefundInfoBean refund_info) {
            this.refund_info = refund_info;
        }


        /**
         * 退款对象
         */
        public class RefundInfoBean implements Serializable {

            /**
             * Refund record for one item, itself an inner class, so it refers to its item and
             * through that to the order. The predicates below map status as follows: 0
             * isRefundApplication, 1 isAgree, 2 isConfirmWithdrawal, 3 isConfirmPayment, -1
             * isTurnDown, -2 isUserCanceled.
             */
            private int id;
            private String order_sn;
            private int goods_id;
            private int sku_id;
            private int num;
            private String goods_money;
            private int user_id;
            private String refund_type;
            private String refund_reason;
            private String refund_content;
            private String refund_picture;
            /**
             * Kept as a string. getRfoundeMony converts it to a float and adds it to the order's
             * refund total when the status qualifies.
             */
            private String refund_money;
            private Object refund_time;
            private int create_time;
            /**
             * Read by every predicate in this class. The refund_status field further down is
             * separate and is not used by them.
             */
            private int status;
            private Object express_no;
            private int express_company_id;
            private String server_no;

            /**
             * Only statuses 0, -1 and 3 change the label. For 1, 2, -2 or any other value the
             * TextView keeps its previous text. The codes are distinct, so the order of the checks
             * does not affect the result.
             */
            public void setShopeStatuse(TextView shopeStatus){
                if (isRefundApplication()){
                    shopeStatus.setText("审核中");
                }else if (isTurnDown()){
                    shopeStatus.setText("退款被拒绝");
                }else if (isConfirmPayment()){
                    shopeStatus.setText("退款中");
                }
            }
            /**
             * Status 3, shown by setShopeStatuse as a refund in progress.
             */
            public boolean isConfirmPayment(){
                return status == 3;
            }
            public boolean isConfirmWithdrawal(){
                return status == 2;
            }
            public boolean isAgree(){
                return status == 1;
            }
            /**
             * Status -1. getRfoundeMony excludes items in this state from the refund total.
             */
            public boolean isTurnDown(){
                return status == -1;
            }
            /**
             * Status -2. Like a turned-down refund, it is left out of the refund total.
             */
            public boolean isUserCanceled(){
                return status == -2;
            }
            public boolean isRefundApplication(){
                return status == 0;
            }

            private Object refund_id;
            /**
             * Stored alongside status, but no method in this class reads it.
             */
            private int refund_status;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getOrder_sn() {
                return order_sn;
            }

            public void setOrder_sn(String order_sn) {
                this.order_sn = order_sn;
            }

            public int getGoods_id() {
                return goods_id;
            }

            public void setGoods_id(int goods_id) {
                this.goods_id = goods_id;
            }

            public int getSku_id() {
                return sku_id;
            }

            public void setSku_id(int sku_id) {
                this.sku_id = sku_id;
            }

            public int getNum() {
                return num;
            }

            public void setNum(int num) {
                this.num = num;
            }

            public String getGoods_money() {
                return goods_money;
            }

            public void setGoods_money(String goods_money) {
                this.goods_money = goods_money;
            }

            public int getUser_id() {
                return user_id;
            }

            public void setUser_id(int user_id) {
                this.user_id = user_id;
            }

            public String getRefund_type() {
                return refund_type;
            }

            public void setRefund_type(String refund_type) {
                this.refund_type = refund_type;
            }

            public String getRefund_reason() {
                return refund_reason;
            }

            public void setRefund_reason(String refund_reason) {
                this.refund_reason = refund_reason;
            }

            public String getRefund_content() {
                return refund_content;
            }

            public void setRefund_content(String refund_content) {
                this.refund_content = refund_content;
            }

            public String getRefund_picture() {
                return refund_picture;
            }

            public void setRefund_picture(String refund_picture) {
                this.refund_picture = refund_picture;
            }

            public String getRefund_money() {
                return refund_money;
            }

            public void setRefund_money(String refund_money) {
                this.refund_money = refund_money;
            }

            public Object getRefund_time() {
                return refund_time;
            }

            public void setRefund_time(Object refund_time) {
                this.refund_time = refund_time;
            }

            public int getCreate_time() {
                return create_time;
            }

            public void setCreate_time(int create_time) {
                this.create_time = create_time;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public Object getExpress_no() {
                return express_no;
            }

            public void setExpress_no(Object express_no) {
                this.express_no = express_no;
            }

            public int getExpress_company_id() {
                return express_company_id;
            }

            public void setExpress_company_id(int express_company_id) {
                this.express_company_id = express_company_id;
            }

            public String getServer_no() {
                return server_no;
            }

            public void setServer_no(String server_no) {
                this.server_no = server_no;
            }

            public Object getRefund_id() {
                return refund_id;
            }

            public void setRefund_id(Object refund_id) {
                this.refund_id = refund_id;
            }

            public int getRefund_status() {
                return refund_status;
            }

            public void setRefund_status(int refund_status) {
                this.refund_status = refund_status;
            }


        }
    }
}
