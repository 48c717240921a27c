// Stand-in for the rxpay payment module (a Kotlin library module the app was built with; not published):
// a billing stand-in, no payment channel is reachable here, so every payment answers unpaid.
package com.teldetro.sdk.rxpay;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/** Kotlin class with a companion object: RxBus.Companion.getDefault() */
public class RxBus {
    public static final Companion Companion = new Companion();
    private static final RxBus sDefault = new RxBus();
    private final Subject<Object> mBus = PublishSubject.create().toSerialized();

    public void post(Object event) {
        mBus.onNext(event);
    }

    /** the events of one type posted from now on (the module's RxPay hears WXPayEntryActivity's PaymentStatus here) */
    public <T> Observable<T> toObservable(Class<T> type) {
        return mBus.ofType(type);
    }

    public static final class Companion {
        private Companion() {
        }

        public RxBus getDefault() {
            return sDefault;
        }
    }
}
