// Stand-in for the Baidu Map SDK's BaiduMap: the map state of one MapView kept in memory (status,
// overlays, listeners, UI settings); nothing is drawn, so the info window and the display switches
// are taken and dropped. Status changes reach the OnMapStatusChangeListener: an API animation as
// start(status, REASON_API_ANIMATION) at once, then change/finish on the main thread; a drag on the
// MapView as start(status), change, finish.
package com.baidu.mapapi.map;

import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BaiduMap {
    public static final int MAP_TYPE_NORMAL = 1;
    static final float MIN_ZOOM = 4f;
    static final float MAX_ZOOM = 21f;
    /** Reason codes of onMapStatusChangeStart(status, reason). */
    public static final int REASON_GESTURE = 1;
    public static final int REASON_API_ANIMATION = 2;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<Overlay> overlays = new ArrayList<>();
    private final UiSettings uiSettings = new UiSettings();
    private MapStatus status = new MapStatus(new LatLng(0, 0), 12f, 0f, null);
    private OnMapStatusChangeListener statusListener;
    private OnMapTouchListener touchListener;
    private float dragX, dragY;

    /** Metres one pixel covers at this zoom level (level 18: 1 m). */
    static double metresPerPixel(float zoom) {
        return Math.pow(2, 18 - zoom);
    }

    static double zoomForMetresPerPixel(double metres) {
        return Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, 18 - Math.log(metres) / Math.log(2)));
    }

    public MapStatus getMapStatus() {
        return status;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void animateMapStatus(MapStatusUpdate update, int durationMs) {
        if (update == null) return;
        MapStatus old = status;
        status = update.applyTo(old);
        final OnMapStatusChangeListener listener = statusListener;
        if (listener == null) return;
        listener.onMapStatusChangeStart(old, REASON_API_ANIMATION);
        final MapStatus reached = status;
        mainHandler.post(() -> {
            listener.onMapStatusChange(reached);
            listener.onMapStatusChangeFinish(reached);
        });
    }

    public Overlay addOverlay(OverlayOptions options) {
        Overlay overlay = options.create();
        overlay.map = this;
        overlays.add(overlay);
        return overlay;
    }

    public List<Overlay> addOverlays(List<OverlayOptions> options) {
        List<Overlay> added = new ArrayList<>();
        for (OverlayOptions o : options) {
            added.add(addOverlay(o));
        }
        return added;
    }

    /** The overlays on the map, in drawing order. */
    public List<Overlay> getOverlays() {
        return Collections.unmodifiableList(new ArrayList<>(overlays));
    }

    void removeOverlay(Overlay overlay) {
        overlays.remove(overlay);
        overlay.map = null;
    }

    void bringToTop(Overlay overlay) {
        if (overlays.remove(overlay)) overlays.add(overlay);
    }

    public void clear() {
        for (Overlay o : overlays) {
            o.map = null;
        }
        overlays.clear();
    }

    /** The map view is gone: no more callbacks, including those still queued. */
    void destroy() {
        clear();
        mainHandler.removeCallbacksAndMessages(null);
        statusListener = null;
    }

    public void showInfoWindow(InfoWindow window) {
    }

    public void hideInfoWindow() {
    }

    public void setOnMapStatusChangeListener(OnMapStatusChangeListener listener) {
        statusListener = listener;
    }

    public void setOnMapTouchListener(OnMapTouchListener listener) {
        touchListener = listener;
    }

    public void setMyLocationEnabled(boolean enabled) {
    }

    public void setCompassEnable(boolean enabled) {
    }

    public void setMapType(int type) {
    }

    public void setTrafficEnabled(boolean enabled) {
    }

    public void setBaiduHeatMapEnabled(boolean enabled) {
    }

    /** A touch on the MapView: handed to the touch listener, and a one-finger drag pans the map. */
    void onTouch(MotionEvent event) {
        if (touchListener != null) touchListener.onTouch(event);
        if (!uiSettings.scrollGestures) return;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                dragX = event.getX();
                dragY = event.getY();
                if (statusListener != null) {
                    statusListener.onMapStatusChangeStart(status);
                    statusListener.onMapStatusChangeStart(status, REASON_GESTURE);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                pan(event.getX() - dragX, event.getY() - dragY);
                dragX = event.getX();
                dragY = event.getY();
                if (statusListener != null) statusListener.onMapStatusChange(status);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                pan(event.getX() - dragX, event.getY() - dragY);
                if (statusListener != null) statusListener.onMapStatusChangeFinish(status);
                break;
            default:
                break;
        }
    }

    /** Moves the centre opposite to a finger moved by (dx, dy) pixels. */
    private void pan(float dx, float dy) {
        if (dx == 0 && dy == 0) return;
        double metres = metresPerPixel(status.zoom);
        double lat = status.target.latitude + dy * metres / 111320.0;
        double lng = status.target.longitude
                - dx * metres / (111320.0 * Math.max(0.01, Math.cos(Math.toRadians(status.target.latitude))));
        status = status.merge(new MapStatus.Builder().target(new LatLng(Math.max(-85, Math.min(85, lat)), lng)).build());
    }

    public interface OnMapStatusChangeListener {
        void onMapStatusChangeStart(MapStatus status);

        void onMapStatusChangeStart(MapStatus status, int reason);

        void onMapStatusChange(MapStatus status);

        void onMapStatusChangeFinish(MapStatus status);
    }

    public interface OnMapTouchListener {
        void onTouch(MotionEvent event);
    }
}
