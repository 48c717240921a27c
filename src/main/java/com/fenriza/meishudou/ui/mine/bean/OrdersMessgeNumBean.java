/*
 * Holds five order counts, one per order state, as plain ints that each have a getter and setter;
 * nothing links the counts to one another.
 */
package com.fenriza.meishudou.ui.mine.bean;

public class OrdersMessgeNumBean {

    /**
     * Each count reads 0 until its setter runs, and every setter stores any int it is given,
     * negatives included, without checks.
     */
    private int no_pay;// 待付款
    private int receiv;//已签收
    private int deliver;//已发货
    private int evaluate;//待评价
    private int refund;//退款/售后

    public int getNo_pay() {
        return no_pay;
    }

    public void setNo_pay(int no_pay) {
        this.no_pay = no_pay;
    }

    public int getReceiv() {
        return receiv;
    }

    public void setReceiv(int receiv) {
        this.receiv = receiv;
    }

    public int getDeliver() {
        return deliver;
    }

    public void setDeliver(int deliver) {
        this.deliver = deliver;
    }

    public int getEvaluate() {
        return evaluate;
    }

    public void setEvaluate(int evaluate) {
        this.evaluate = evaluate;
    }

    public int getRefund() {
        return refund;
    }

    public void setRefund(int refund) {
        this.refund = refund;
    }
}
