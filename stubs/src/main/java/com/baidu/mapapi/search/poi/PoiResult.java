// Stand-in for the Baidu Map SDK's PoiResult: the places a POI search found.
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.List;

public class PoiResult extends SearchResult {
    private final List<PoiInfo> pois;

    PoiResult(List<PoiInfo> pois) {
        this.pois = pois;
        if (pois.isEmpty()) error = ERRORNO.RESULT_NOT_FOUND;
    }

    /** The places found, or null when none. */
    public List<PoiInfo> getAllPoi() {
        return pois.isEmpty() ? null : pois;
    }
}
