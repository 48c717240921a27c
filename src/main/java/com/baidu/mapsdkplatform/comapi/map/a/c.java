/*
 * Attaches one trace overlay, a, to a map surface view or texture view, and fills it with
 * polylines built from TraceOverlay objects. It also relays native trace events to a
 * TraceAnimationListener on the main thread. Each constructor picks the view and records viewType;
 * if the view is null, a, b and the view stay null, and the methods that use a return early. a()
 * must run before a(TraceOptions), so that listener d exists and handlers for messages 65302 and
 * 65303 are registered; c() undoes both and detaches the overlay. Drawing and clearing work is
 * queued on the executor from i.a() through tasks e and f.
 */
package com.baidu.mapsdkplatform.comapi.map.a;

import android.os.Looper;
import android.os.Message;

import com.baidu.mapapi.map.track.TraceAnimationListener;
import com.baidu.mapapi.map.track.TraceOptions;
import com.baidu.mapapi.map.track.TraceOverlay;
import com.baidu.mapapi.model.CoordUtil;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;
import com.baidu.platform.comapi.basestruct.GeoPoint;
import com.baidu.platform.comapi.map.MapSurfaceView;
import com.baidu.platform.comapi.map.MapTextureView;
import com.baidu.platform.comapi.map.ae;
import com.baidu.platform.comapi.map.an;
import com.baidu.platform.comapi.map.ap;
import com.baidu.platform.comapi.util.h;
import com.baidu.platform.comapi.util.i;
import com.baidu.platform.comjni.engine.MessageProxy;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws trace overlays on one map view, a surface view (viewType == 1) or a texture view (viewType == 2),
 * through the single overlay a, and passes native trace messages to the animation listener.
 */
public class c {

    /**
     * Created in both constructors even when the view is null, so a() and c() can always register
     * and unregister it.
     */
    private a messageHandler;
    private b overlayListener;
    /**
     * The single overlay shared by every trace; it is cleared and refilled rather than replaced,
     * and is removed from the view by a(TraceOverlay) and c().
     */
    com.baidu.mapsdkplatform.comapi.map.a.a a;
    private MapSurfaceView surfaceView;
    private TraceAnimationListener animationListener;
    private MapTextureView textureView;
    /**
     * 1 selects the surface view and 2 the texture view for add and remove calls; it stays 1 when
     * no view was given.
     */
    private int viewType = 1;

    /**
     * Base map of whichever view was passed; null when that view was null.
     */
    com.baidu.mapsdkplatform.comapi.map.c b;

    public c(MapSurfaceView surfaceView) {
        messageHandler = new a();
        if (surfaceView == null) {
            return;
        }
        a = new com.baidu.mapsdkplatform.comapi.map.a.a();
        this.surfaceView = surfaceView;
        b = surfaceView.getBaseMap();
        surfaceView.addOverlay(a);
        a.SetOverlayShow(true);
        viewType = 1;
    }

    public c(MapTextureView textureView) {
        messageHandler = new a();
        if (textureView == null) {
            return;
        }
        a = new com.baidu.mapsdkplatform.comapi.map.a.a();
        this.textureView = textureView;
        b = textureView.getBaseMap();
        textureView.addOverlay(a);
        a.SetOverlayShow(true);
        viewType = 2;
    }

    /**
     * Bound to the main looper, so listener callbacks run on the UI thread whatever thread sends
     * the native message.
     */
    private class a extends h {

        a() {
            super(Looper.getMainLooper());
        }

        // 65302: animation progress or finish, 65303: current trace position
        @Override
        public void a(Message msg) {
            // arg2 == 1 marks the finish. Otherwise arg1 carries progress in thousandths, which is
            // forwarded as a percentage only when it lies in 1..1000.
            if (msg.what == 65302) {
                if (msg.arg2 == 1) {
                    if(c.this.animationListener != null){
                        c.this.animationListener.onTraceAnimationFinish();
                    }
                } else {
                    // Integer division: arg1 = 1000 reports 100, 555 reports 55, and 1 to 9 report
                    // 0.
                    if (msg.arg1 > 0 && msg.arg1 <= 1000) {
                        if(c.this.animationListener != null){
                            c.this.animationListener.onTraceAnimationUpdate(msg.arg1 / 10);
                        }
                    }
                }
            } else if (msg.what == 65303) {
                if(c.this.animationListener != null){
                    // The GeoPoint takes arg2 first and arg1 second; mc2ll turns it into the
                    // LatLng given to the listener.
                    LatLng position = CoordUtil.mc2ll(new GeoPoint(msg.arg2, msg.arg1));
                    c.this.animationListener.onTraceUpdatePosition(position);
                }
            }
        }

    }

    /**
     * Detaches the shared overlay from the current view. The argument is only null-checked, so any
     * non-null TraceOverlay removes all traces. Returns false if either is null or the view for
     * viewType is missing; otherwise returns the view's removeOverlay result.
     */
    boolean a(TraceOverlay overlay){
        if (overlay == null || this.a == null) {
            return false;
        }
        boolean isSuccess = false;
        if(viewType == 1 && surfaceView != null){
            isSuccess = surfaceView.removeOverlay(this.a);
        }

        if(viewType == 2 && textureView != null){
            isSuccess = textureView.removeOverlay(this.a);
        }
        return isSuccess;
    }

    /**
     * Empties the shared overlay on the calling thread, then hands the trace to task f on the
     * executor from i.a(); does nothing if either is null.
     */
    final void b(TraceOverlay overlay){
        if (overlay == null || this.a == null) {
            return;
        }
        this.a.clear();
        i.a().execute(new f(this, overlay));
    }


    /**
     * Builds one polyline item from the trace and adds it to the shared overlay. A nonzero
     * animation time turns on gradient mode and is passed on as the duration; with a time of 0 the
     * line is plain.
     */
    final void c(TraceOverlay overlay){
        if(this.a == null || overlay == null){
            return;
        }
        boolean isGradient = overlay.getAnimationTime() != 0;

        final int fontSize = 14;
        final int index = -15794282;

        this.a.a(isGradient,overlay.getAnimationTime());
        an ansize = new an().a(index).b(fontSize);
        ae overlayItem = new ae(ansize);
        // Null when the trace has no point list, in which case the item gets null points.
        List<GeoPoint> points = d(overlay);
        overlayItem.a(points);
        ap lineSize = new ap()
                .d(1032)
                .a(overlay.getColor())
                .b(overlay.getWidth());
        overlayItem.a(lineSize);
        // Sets the item's gradient flag to the same value that was given to the overlay above.
        overlayItem.c = isGradient;
        this.a.a(overlayItem);
    }

    /**
     * Converts each LatLng with ll2mc and keeps their order; an empty point list gives an empty
     * list, and a null list gives null.
     */
    private List<GeoPoint> d(TraceOverlay overlay) {
        if(overlay == null || overlay.getPoints() == null){
            return null;
        }
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        List<GeoPoint> geoPointList = new ArrayList<>();
        for (LatLng latLng : overlay.getPoints()) {
            geoPointList.add(CoordUtil.ll2mc(latLng));
            builder.include(latLng);

        }
        return geoPointList;
    }


    /**
     * Returns the first trace point converted by ll2mc. The point list must be non-empty, because
     * get(0) on an empty list throws IndexOutOfBoundsException.
     */
    final GeoPoint e(TraceOverlay overlay){
        if(overlay == null || overlay.getPoints() == null){
            return null;
        }
        return CoordUtil.ll2mc(overlay.getPoints().get(0));
    }

    /**
     * The overlay receives listener overlayListener, which stays null until a() has run, so call a() first.
     */
    public TraceOverlay a(TraceOptions options){
        if (options == null) {
            return null;
        }
        // The listener is set before task e is queued, and the overlay is returned without waiting
        // for that task.
        TraceOverlay traceOverlay = options.getOverlay();
        traceOverlay.mListener =this.overlayListener;
        i.a().execute(new e(this,traceOverlay));
        return traceOverlay;
    }

    /**
     * Registers the same handler for both message ids and creates the listener that routes overlay
     * callbacks back to this object.
     */
    public void a(){
        overlayListener = new d(this);
        MessageProxy.registerMessageHandler(65302,messageHandler);
        MessageProxy.registerMessageHandler(65303,messageHandler);
    }

    public void a(TraceAnimationListener animationListener) {
        this.animationListener = animationListener;
    }

    /**
     * Removes every trace from the shared overlay but leaves the overlay attached to the view.
     */
    public void b(){
        if(a == null){
            return;
        }
        a.clear();
    }


    /**
     * Reverses a() and the constructor: unregisters both message ids, detaches the overlay from
     * the view chosen by viewType, and drops the animation listener.
     */
    public void c(){
        MessageProxy.unRegisterMessageHandler(65302,messageHandler);
        MessageProxy.unRegisterMessageHandler(65303,messageHandler);
        if(viewType == 1 && surfaceView != null){
            surfaceView.removeOverlay(a);
        }else if(viewType == 2 && textureView != null){
            textureView.removeOverlay(a);

        }
        if(animationListener != null){
            animationListener = null;
        }

    }

}
