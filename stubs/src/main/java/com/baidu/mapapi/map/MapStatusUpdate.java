// Stand-in for the Baidu Map SDK's MapStatusUpdate: a change to apply to a map's status, either a
// (partial) MapStatus or "fit these bounds into width x height pixels".
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;
import com.baidu.mapapi.utils.DistanceUtil;

public final class MapStatusUpdate {
    private final MapStatus status;
    private final LatLngBounds bounds;
    private final int width;
    private final int height;

    MapStatusUpdate(MapStatus status, LatLngBounds bounds, int width, int height) {
        this.status = status;
        this.bounds = bounds;
        this.width = width;
        this.height = height;
    }

    MapStatus applyTo(MapStatus current) {
        if (bounds == null) return current.merge(status);
        LatLng center = bounds.getCenter();
        double northSouth = DistanceUtil.getDistance(bounds.southwest, new LatLng(bounds.northeast.latitude, bounds.southwest.longitude));
        double eastWest = DistanceUtil.getDistance(new LatLng(center.latitude, bounds.southwest.longitude),
                new LatLng(center.latitude, bounds.northeast.longitude));
        double metresPerPixel = Math.max(northSouth / Math.max(1, height), eastWest / Math.max(1, width));
        float zoom = metresPerPixel <= 0 ? current.zoom : (float) BaiduMap.zoomForMetresPerPixel(metresPerPixel);
        return current.merge(new MapStatus.Builder().target(center).zoom(zoom).build());
    }
}
