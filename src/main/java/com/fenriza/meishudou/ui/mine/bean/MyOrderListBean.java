/*
 * Models one page of a user's order list: a total count and a list of orders, each with its goods
 * items and, per goods item, an optional refund record. Besides holding fields, the order and
 * goods classes turn integer status codes into boolean checks, and then into the text, colour,
 * background and visibility of TextViews the caller passes in. GoodsBean is an inner class, so
 * each goods item reads its order's status, order_type, payable_money and is_refund directly. A
 * refund record gets the order's type only when fetched through GoodsBean.getRefund_info, and
 * every setOrder_type call also writes the shared static orderType.
 */
package com.fenriza.meishudou.ui.mine.bean;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.fenriza.meishudou.R;

import java.util.List;

public class MyOrderListBean {


    /**
     * Total count as passed to setTotal; it is stored as given and not derived from the size of
     * the list.
     */
    private int total;
    /**
     * Orders of this page; getList returns the stored list itself, so changes made through it show
     * up in this bean.
     */
    private List<ListBean> list;
    /**
     * Overwritten by every ListBean.setOrder_type call, so it holds the order_type of the last
     * order set, from any list.
     */
    private static int orderType;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One order, whose status code drives every check below: 0 pending payment, -1 cancelled, 1
     * paid and awaiting shipment, 2 shipped and awaiting receipt, 3 completed, 4 evaluated, 6
     * refund complete; any other value, such as 5, matches none of them.
     */
    public static class ListBean {
        /**
         * Compared with 1 by GoodsBean.isRafund; no check in ListBean itself reads it.
         */
        private int is_refund;
        private String order_sn;
        private int status;
        /**
         * Also handed to each goods item through GoodsBean.getPayAbleMoney.
         */
        private String payable_money;


        /**
         * Each status check compares the single status field with one fixed code, so exactly one
         * check is true for codes 0, -1, 2, 3, 4 and 6, while code 1 makes both isPaid and
         * isToBeDelivered true.
         */
        public boolean isPendingPayment(){
            return status == 0;
        }
        public boolean isCancelled(){  //是否取消
            return status == -1;
        }
        //订单的几种状态
        public boolean isPaid(){  //是否已支付
            return status== 1;
        }

        public boolean isToBeDelivered(){  //是否待发货
            // A status of 1 is never 2, so this holds exactly when status is 1, the same as
            // isPaid.
            return isPaid()&&!isDelivered();
        }

        public boolean isDelivered(){  //是否待收货
            return status == 2;
        }

        public boolean isCompleted(){ //是否已完成
            return status == 3;
        }

        public boolean isEvaluated(){ //是否已评价
            return status == 4;
        }
        public boolean isRefundComplete(){ //是否退款完成
            return status == 6;
        }

        /**
         * 设置收货状态
         * @param tv
         */
        public void isReceipt(TextView tv){
            // Styles the order's main action button, and the first matching case wins. Traces:
            // status 6 hides it; 4 shows "已评价" with dark text on a grey-bordered background; 1 and
            // -1 hide it; 0, 2 and 3 show "去付款", "确认收货" and "去评价" on green.
            if(isRefundComplete()){//退款完成
                tv.setVisibility(View.GONE);
                return;
            }else if(isEvaluated()){ //已评价
                tv.setVisibility(View.VISIBLE);
                tv.setText("已评价");
                tv.setTextColor(Color.parseColor("#ff333333"));
                tv.setBackgroundResource(R.drawable.shape_waite_radius12_gray_border1);
                return;
            }
            // The white-on-green style is applied before the visibility check, so views that end
            // up hidden get it too. For a status matching no case below, such as 5, the view is
            // shown with this style and keeps whatever text it had.
            tv.setTextColor(Color.parseColor("#ffffffff"));
            tv.setBackgroundResource(R.drawable.shape_green_radius12);
            if(isToBeDelivered()||isCancelled()){ //待发货，取消，都不显示
                tv.setVisibility(View.GONE);
            }else{
                tv.setVisibility(View.VISIBLE);
                if(isPendingPayment()){//待付款
                    tv.setText("去付款");
                }else if(isDelivered()){ //待收货
                    tv.setText("确认收货");
                }else if(isCompleted()){//已完成
                    tv.setText("去评价");
                }
            }
        }


        /**
         * 设置取消订单状态
         * @param tv
         */
        public void isCancleStatus(TextView tv){
            // Sets the secondary button. Only the first matching branch runs, and a branch that
            // sets no text keeps the view's earlier text. Traces: status 6 or 4 hides it; 3 defers
            // to the first goods item's refund; -1 and 1 hide it; 0 shows "取消订单"; 2 hides it only
            // when order_type is 3 and otherwise leaves the view untouched.
            if(isRefundComplete()||isEvaluated()){//退款完成||已评价 --->都不显示
                tv.setVisibility(View.GONE);
            }else if(isCompleted()||(isEvaluated()&& order_type ==12)){ //已完成||（12，已评价）
                // Only the first goods item is consulted; with an empty goods list the view is
                // left unchanged.
                if(getGoods().size()>0){
                 // Each getRefund_info call here also copies this order's type into the refund
                 // record. A refund code outside 0, -2, -1, 1, 2 and 3 shows the view with its
                 // earlier text.
                 if(goods.get(0).getRefund_info()!=null){ //不为空
                       tv.setVisibility(View.VISIBLE);
                     if(goods.get(0).getRefund_info().getStatus() ==0){ //0审核中
                         tv.setText("取消退款");
                     }else if(goods.get(0).getRefund_info().getStatus() ==-2){ //-2用户取消
                         tv.setText("已取消");
                     }else if(goods.get(0).getRefund_info().getStatus() ==-1){ //-1驳回
                         tv.setText("驳回");
                     }else if(goods.get(0).getRefund_info().getStatus() ==1||goods.get(0).getRefund_info().getStatus() ==2||goods.get(0).getRefund_info().getStatus() ==3){ //1同意退款，2待确认3确认付款
                         tv.setText("同意退款");
                     }
                 }else{
                     // With no refund record on the first item, the button is hidden.
                     tv.setVisibility(View.GONE);
                 }
                }
            } else if(isCompleted()&&isCancelled()&& order_type ==12){
                tv.setVisibility(View.GONE);
            } else if(isCompleted()&& order_type ==3){
                tv.setVisibility(View.GONE);
            }else if(isCancelled()){  //是否取消
                tv.setVisibility(View.GONE);
            }else if(isPendingPayment()){ //待付款
                tv.setVisibility(View.VISIBLE);
                tv.setText("取消订单");
            }else if(isToBeDelivered()){  //是否待发货
                tv.setVisibility(View.GONE);
            }else if(isDelivered() && order_type ==3){
                tv.setVisibility(View.GONE);
            }
        }

        /***
         * 设置状态的显示
         * @param tv
         */
        public void isStatus(TextView tv){
            // Writes the order's status label. Refund-complete orders get an empty label and
            // return early. Status 1 is labelled "待发货" because isToBeDelivered is true for it. A
            // status matching none of the checks, such as 5, leaves the label's earlier text.
            if(isRefundComplete()){ //退款完成
                tv.setText("");
                return;
            }

            if(isCancelled()){ //是否取消
                tv.setText("已取消");
            }else if(isPendingPayment()){ //待付款
                tv.setText("待付款");
            }else if(isToBeDelivered()){  //是否待发货
                tv.setText("待发货");
            }else if(isDelivered()){ //待收货
                tv.setText("待收货");
            }else if(isCompleted()){//已完成
                tv.setText("已完成");
            }else if(isEvaluated()){ //已评价
                tv.setText("已评价");
            }


        }


        private String is_full;
        private IsRemindBean is_remind;
        private String cancel_time;
        private String create_time;
        /**
         * Read by isCancleStatus and, through the inner goods class, by isRefunding and oder_type;
         * the values 3 and 12 select special cases there.
         */
        private int order_type;
        private String real_money;
        public int getIs_refund() {
            return is_refund;
        }

        public void setIs_refund(int is_refund) {
            this.is_refund = is_refund;
        }
        public String getOrder_sn() {
            return order_sn;
        }

        public void setOrder_sn(String order_sn) {
            this.order_sn = order_sn;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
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

        public int getOrder_type() {
            return order_type;
        }

        public void setOrder_type(int order_type) {
            this.order_type = order_type;
            // Also updates the shared static field, which holds whichever order was set last.
            MyOrderListBean.orderType=order_type;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getIs_full() {
            return is_full;
        }

        public void setIs_full(String is_full) {
            this.is_full = is_full;
        }

        public IsRemindBean getIs_remind() {
            return is_remind;
        }

        public void setIs_remind(IsRemindBean is_remind) {
            this.is_remind = is_remind;
        }

        public String getCancel_time() {
            return cancel_time;
        }

        public void setCancel_time(String cancel_time) {
            this.cancel_time = cancel_time;
        }

        public List<GoodsBean> getGoods() {
            return goods;
        }

        public void setGoods(List<GoodsBean> goods) {
            this.goods = goods;
        }

        /**
         * Goods items of this order; isCancleStatus looks only at the first element.
         */
        private List<GoodsBean> goods;


        /**
         * Holds two ints, info and hour, which are set and read only through their accessors.
         */
        public static class IsRemindBean {

            private int info;
            private int hour;

            public int getInfo() {
                return info;
            }

            public void setInfo(int info) {
                this.info = info;
            }

            public int getHour() {
                return hour;
            }

            public void setHour(int hour) {
                this.hour = hour;
            }
        }

        /**
         * Non-static, so each item is bound to the ListBean that created it. Bare references to
         * status and order_type in its methods resolve to that order's fields, since this class
         * declares neither, and its own order_status field is not used by those checks.
         */
        public class GoodsBean {

            private String order_sn;
            private int goods_id;
            private String goods_name;
            private int sku_id;
            private String sku_name;
            private String shop_price;
            private int num;
            private String goods_money;
            private String goods_thumb;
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
            private int activity_id;
            private Object share_sign;
            private int sender_id;
            private int org_id;
            private int is_evaluate;
            private int is_full;
            private String remark;
            /**
             * Starts false and changes only through setDelete.
             */
            private boolean isDelete = false;
            /**
             * Read directly by isRefunding; getRefund_info also stamps the order type onto it
             * before returning it.
             */
            private RefundInfoBean refund_info;
            /**
             * Reads the enclosing order's payable_money, so every goods item of one order returns
             * the same amount.
             */
            public String getPayAbleMoney(){
                return ListBean.this.payable_money;
            }
            /**
             * Reads the enclosing order's status, not order_status, so it always agrees with
             * ListBean.isPendingPayment.
             */
            public  boolean isPendingPayment(){
                return status == 0;
            }
            public boolean isCancelled(){  //是否取消
                return status == -1;
            }
            /**
             * Gives the same result as isCancelled.
             */
            public boolean isCanncle(){  //是否取消
                return isCancelled();
            }


            /**
             * True when the order's status is -1 or 0.
             */
            public boolean isShowRadound(){
                return isCancelled()||isPendingPayment();
            }
            public int issStatus(){
                // Returns 1 when the order's status is 1 or -1, 2 when it is 3, and 0 otherwise.
                // Example: status 3 fails every test in the first condition, then isCompleted
                // makes the second true, giving 2; status 2 passes neither and gives 0.
                if(ListBean.this.isPaid()||ListBean.this.isToBeDelivered()||isCancelled()) //已支付||待发货||是否取消
                 return 1;
                else if (ListBean.this.isPaid()||ListBean.this.isCompleted() )//已支付||已完成
                    return 2;
                return 0;
            }

            public boolean isRafund(){
                // True only when the order's is_refund equals 1; any other value, 0 included,
                // gives false.
                return ListBean.this.is_refund==1;
            }
            public void isRefunding(TextView tv){
                // order_type here is the enclosing order's. A cancelled order, or one of type 12,
                // hides the label and skips the refund lookup.
                if(isCancelled() || order_type==12){
                    tv.setVisibility(View.GONE);
                    return;
                }
                // Reads the field rather than getRefund_info, so the refund record's order type is
                // not refreshed here. With no refund record, the view's visibility and text stay
                // as they were, and a code outside 0, -2, -1, 1, 2 and 3 sets no text.
                if(refund_info!=null){  //取消退款||已取消||驳回||待退款||待确认
                  if(refund_info.getStatus()==0){ //0审核中
                      tv.setText("取消退款");
                  }else if(refund_info.getStatus()==-2){ //-2用户取消
                      tv.setText("已取消");
                  }else if(refund_info.getStatus()==-1){ //-1驳回
                      tv.setText("驳回");
                  }else if(refund_info.getStatus()==1){ //1同意退款
                      tv.setText("待退款");
                  }else if(refund_info.getStatus()==2) { //待确认
                      tv.setText("待确认");
                  }else if(refund_info.getStatus()==3){  //已退款
                      tv.setText("已退款");
                  }
                }
            }

            public int oder_type(){
                // Delegates to the enclosing order's getOrder_type; getRefund_info passes this
                // value on to the refund record.
                return getOrder_type();
            }
            private String refund_can_money;

            public String getRefund_can_money() {
                return refund_can_money;
            }

            public void setRefund_can_money(String refund_can_money) {
                this.refund_can_money = refund_can_money;
            }

            //显示选择按钮
            private boolean isShowSelector;

            public boolean isShowSelector() {
                return isShowSelector;
            }

            public void setShowSelector(boolean showSelector) {
                isShowSelector = showSelector;
            }

            public boolean isDelete() {
                return isDelete;
            }

            public RefundInfoBean getRefund_info() {
                // The refund is told the type of the order it belongs to, for cancelling it.
                if (refund_info != null) refund_info.order_type = oder_type();
                return refund_info;
            }

            public void setRefund_info(RefundInfoBean refund_info) {
                this.refund_info = refund_info;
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
        }
    }



        /**
         * A static class, so it is not tied to any order: its goods item gives it the order's type.
         * Refund status codes: 0 under review, 1 agreed, 2 awaiting confirmation, 3 payment
         * confirmed, -1 rejected, -2 user cancelled.
         */
        public static class RefundInfoBean {
            private int id;
            private String order_sn;
            private int goods_id;
            private int sku_id;
            private int num;
            private String goods_money;
            private int user_id;
            private String refund_type;///退款类型
            private String refund_reason;  ///退款原因
            private String refund_content;///退款说明
            private String refund_picture;   ////退款图片
            private String refund_money;  ///退款金额
            private Object refund_time;   //退款时间
            private int create_time;   ///申请时间
            private int status;   ///0审核中，1同意退款，2待确认，3确认付款，-1驳回,-2用户取消
            private Object express_no;
            private int express_company_id;
            private String server_no;
            private Object refund_id;
            /**
             * Kept apart from status; none of the checks below read it.
             */
            private int refund_status;
            /**
             * Has no setter: it stays 0 until GoodsBean.getRefund_info copies the order's type in,
             * and each such call refreshes it.
             */
            private int order_type;
            /**
             * Returns the type last copied in by GoodsBean.getRefund_info, or 0 if that never ran
             * for this record.
             */
            public int getOrderType(){
                return order_type;
            }
            public void  setShopeStatuse(TextView statuse){
                // Writes the refund progress label, and the first matching check wins. Code 0
                // gives "审核中", -2 "已取消退款", -1 "已驳回退款申请", 1 "退款申请已通过" and 3 "退款中". Code 2 matches
                // no check, so the label keeps its earlier text.
                if(isRefundApplication()){ //审核中
                    statuse.setText("审核中");
                }else if(isUserCanceled()){ //用户取消
                    statuse.setText("已取消退款");
                }else if(isTurnDown()){//驳回
                    statuse.setText("已驳回退款申请");
                }else if(isAgree()){//同意
                    statuse.setText("退款申请已通过");
                }else if(isConfirmPayment()){
                    statuse.setText("退款中");
                }
            }
            public boolean isConfirmPayment(){ //确认付款
                return  status==3;
            }
            public boolean isRefundStatus(){ //是否退款状态
                // True for codes 0, 1 and 3; code 2 and the negative codes give false.
                return isRefundApplication()||isAgree()||isConfirmPayment();
            }

            public boolean isConfirmWithdrawal(){ //待确认
                return  status==2;
            }
            public boolean isAgree(){ //是否同意
                return  status==1;
            }
            public boolean isTurnDown(){ //是否驳回
                return  status==-1;
            }
            public boolean isUserCanceled(){ //用户取消
                return  status==-2;
            }
            public boolean isRefundApplication(){ //待审核中
                return  status==0;
            }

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
