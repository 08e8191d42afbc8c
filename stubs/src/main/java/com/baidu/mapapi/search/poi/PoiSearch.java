// Stand-in for the Baidu Map SDK's PoiSearch (a cloud service): searches the places fed to it with
// addPoi (by a test or the start) and answers on the main thread. Nearby: places within the radius
// whose name or address holds the keyword, nearest first. In city: places of that city whose name
// or address holds the keyword. At most pageCapacity places; none found -> RESULT_NOT_FOUND.
package com.baidu.mapapi.search.poi;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.utils.DistanceUtil;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class PoiSearch {
    private static final List<PoiInfo> places = new ArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private OnGetPoiSearchResultListener listener;

    public static PoiSearch newInstance() {
        return new PoiSearch();
    }

    /** Feeds a place that later searches can find. */
    public static synchronized void addPoi(PoiInfo poi) {
        places.add(poi);
    }

    public static synchronized void clearPois() {
        places.clear();
    }

    public void setOnGetPoiSearchResultListener(OnGetPoiSearchResultListener listener) {
        this.listener = listener;
    }

    public boolean searchNearby(PoiNearbySearchOption option) {
        if (option == null || option.location == null) return false;
        List<PoiInfo> found = new ArrayList<>();
        for (PoiInfo p : snapshot()) {
            if (p.location != null && matches(p, option.keyword)
                    && DistanceUtil.getDistance(option.location, p.location) <= option.radius) {
                found.add(p);
            }
        }
        found.sort(Comparator.comparingDouble(p -> DistanceUtil.getDistance(option.location, p.location)));
        return answer(found, option.pageCapacity);
    }

    public boolean searchInCity(PoiCitySearchOption option) {
        if (option == null || option.keyword == null || option.keyword.isEmpty()) return false;
        List<PoiInfo> found = new ArrayList<>();
        for (PoiInfo p : snapshot()) {
            if (p.city != null && p.city.equals(option.city) && matches(p, option.keyword)) {
                found.add(p);
            }
        }
        return answer(found, option.pageCapacity);
    }

    public void destroy() {
        listener = null;
        mainHandler.removeCallbacksAndMessages(null);
    }

    private static synchronized List<PoiInfo> snapshot() {
        return new ArrayList<>(places);
    }

    private static boolean matches(PoiInfo p, String keyword) {
        return keyword == null || keyword.isEmpty()
                || (p.name != null && p.name.contains(keyword)) || (p.address != null && p.address.contains(keyword));
    }

    private boolean answer(List<PoiInfo> found, int pageCapacity) {
        List<PoiInfo> page = new ArrayList<>(found.subList(0, Math.min(found.size(), Math.max(1, pageCapacity))));
        mainHandler.post(() -> {
            if (listener != null) listener.onGetPoiResult(new PoiResult(page));
        });
        return true;
    }
}
