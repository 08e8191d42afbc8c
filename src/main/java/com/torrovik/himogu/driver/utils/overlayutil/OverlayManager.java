package com.torrovik.himogu.driver.utils.overlayutil;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.Polyline;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of a group of overlays that is put on a BaiduMap and taken off it as a whole. A subclass
 * supplies the options through getOverlayOptions.
 */
public abstract class OverlayManager {

    public BaiduMap map = null;
    public List<Overlay> mOverlayList = new ArrayList<Overlay>();

    public OverlayManager(BaiduMap baiduMap) {
        map = baiduMap;
    }

    /**
     * The options of every overlay to show; null shows nothing.
     */
    public abstract List<OverlayOptions> getOverlayOptions();

    /**
     * Replaces what this manager has on the map with the current getOverlayOptions.
     */
    public final void addToMap() {
        if (map == null) {
            return;
        }
        removeFromMap();
        List<OverlayOptions> overlayOptions = getOverlayOptions();
        if (overlayOptions == null) {
            return;
        }
        for (OverlayOptions option : overlayOptions) {
            mOverlayList.add(map.addOverlay(option));
        }
    }

    /**
     * Removes this manager's overlays from the map.
     */
    public final void removeFromMap() {
        if (map == null) {
            return;
        }
        for (Overlay marker : mOverlayList) {
            marker.remove();
        }
        mOverlayList.clear();
    }

    /**
     * Moves the map so that every marker and line point of this manager fits in an area of
     * width x height pixels. Nothing happens without a map or points.
     */
    public void zoomToSpan(int width, int height) {
        if (map == null || mOverlayList.isEmpty()) {
            return;
        }
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        boolean hasPoint = false;
        for (Overlay overlay : mOverlayList) {
            if (overlay instanceof Marker && ((Marker) overlay).getPosition() != null) {
                builder.include(((Marker) overlay).getPosition());
                hasPoint = true;
            } else if (overlay instanceof Polyline && ((Polyline) overlay).getPoints() != null) {
                for (LatLng point : ((Polyline) overlay).getPoints()) {
                    if (point != null) {
                        builder.include(point);
                        hasPoint = true;
                    }
                }
            }
        }
        if (hasPoint) {
            map.animateMapStatus(MapStatusUpdateFactory.newLatLngBounds(builder.build(), width, height), 0);
        }
    }

    /**
     * Called when a line of this manager is clicked; true when the click is handled.
     */
    public boolean onPolylineClick(Polyline polyline) {
        return false;
    }
}
