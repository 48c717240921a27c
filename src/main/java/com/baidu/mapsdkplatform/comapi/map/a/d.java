/*
 * Routes overlay callbacks to controller c: a removes the overlay, b clears it and queues the
 * trace, and c clears it without using the argument.
 */
package com.baidu.mapsdkplatform.comapi.map.a;

import com.baidu.mapapi.map.track.TraceOverlay;

class d implements b {

    final c a;

    d(c controller) {
        this.a = controller;
    }

    @Override
    public void a(TraceOverlay overlay) {
        a.a(overlay);
    }

    @Override
    public void b(TraceOverlay overlay) {
        a.b(overlay);
    }

    @Override
    public void c(TraceOverlay overlay) {
        a.b();
    }
}
