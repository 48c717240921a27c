// Stand-in for the rxpay payment module (a Kotlin library module the app was built with; not published):
// a billing stand-in, no payment channel is reachable here, so every payment answers unpaid.
package com.teldetro.sdk.rxpay;

import android.app.Activity;

import io.reactivex.Observable;

public class RxPay {
    public RxPay(Activity activity) {
    }

    /** Alipay with the server's signed order string: always unpaid. */
    public Observable<Boolean> requestAlipay(String orderInfo) {
        return Observable.just(false);
    }

    /** WeChat pay with the server's pay-request JSON: always unpaid. */
    public Observable<Boolean> requestWXpay(String payInfo) {
        return Observable.just(false);
    }
}
