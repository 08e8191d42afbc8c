// Stand-in for the Baidu Map SDK's Polyline: a line through points (kept in memory, not drawn).
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

import java.util.List;

public final class Polyline extends Overlay {
    private final List<LatLng> points;

    Polyline(List<LatLng> points) {
        this.points = points;
    }

    public List<LatLng> getPoints() {
        return points;
    }

    /** Focus only changes how the line is drawn, and nothing is drawn. */
    public void setFocus(boolean focus) {
    }
}
