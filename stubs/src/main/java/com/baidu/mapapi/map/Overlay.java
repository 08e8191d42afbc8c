// Stand-in for the Baidu Map SDK's Overlay: something placed on a BaiduMap, kept in its list.
package com.baidu.mapapi.map;

public abstract class Overlay {
    BaiduMap map;

    /** Takes this overlay off its map; nothing happens if it is not on one. */
    public void remove() {
        if (map != null) {
            map.removeOverlay(this);
        }
    }
}
