// Stand-in for the Baidu Map SDK's PolylineOptions: the values of a Polyline (fluent setters).
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public final class PolylineOptions extends OverlayOptions {
    List<LatLng> points;
    List<Integer> textureIndex;
    List<BitmapDescriptor> textureList;
    BitmapDescriptor texture;
    int color;
    int width = 5;
    int zIndex;
    boolean dottedLine;
    boolean focus;

    public PolylineOptions points(List<LatLng> points) {
        // Null entries are kept as given in this stub, while the Baidu SDK rejects a point list
        // that contains null.
        this.points = points;
        return this;
    }

    public PolylineOptions textureIndex(List<Integer> textureIndex) {
        this.textureIndex = textureIndex;
        return this;
    }

    public PolylineOptions customTexture(BitmapDescriptor texture) {
        this.texture = texture;
        return this;
    }

    public PolylineOptions customTextureList(List<BitmapDescriptor> textureList) {
        this.textureList = textureList;
        return this;
    }

    public PolylineOptions color(int color) {
        this.color = color;
        return this;
    }

    public PolylineOptions width(int width) {
        this.width = width;
        return this;
    }

    public PolylineOptions zIndex(int zIndex) {
        this.zIndex = zIndex;
        return this;
    }

    public PolylineOptions dottedLine(boolean dottedLine) {
        this.dottedLine = dottedLine;
        return this;
    }

    public PolylineOptions focus(boolean focus) {
        this.focus = focus;
        return this;
    }

    @Override
    Overlay create() {
        if (points == null || points.size() < 2) {
            throw new IllegalArgumentException("a polyline needs at least 2 points");
        }
        return new Polyline(new ArrayList<>(points));
    }
}
