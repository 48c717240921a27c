// Stand-in for the rxpay payment module (a Kotlin library module the app was built with; not published):
// a billing stand-in, no payment channel is reachable here, so every payment answers unpaid.
package com.teldetro.sdk.rxpay;

/** the WeChat pay result WXPayEntryActivity posts on RxBus */
public class PaymentStatus {
    public final boolean status;

    public PaymentStatus(boolean status) {
        this.status = status;
    }
}
