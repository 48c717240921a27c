/*
 * Holder for a single integer new_status, which reads 0 when never set.
 */
package com.fenriza.meishudou.bean;

public class WhetherToReceiveBean {

    /**
     * new_status : 2
     */

    private int new_status;

    public int getNew_status() {
        return new_status;
    }

    public void setNew_status(int new_status) {
        this.new_status = new_status;
    }
}
