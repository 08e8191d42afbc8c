// Stand-in for the Baidu Map SDK's RoutePlanSearch (a cloud service): a driving route is computed
// from the request's points, one straight step per leg (start, pass-by points, end), its length the
// sum of the great-circle distances. The answer goes to the listener on the main thread; a missing
// or invalid point gives SEARCH_OPTION_ERROR.
package com.baidu.mapapi.search.route;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static com.baidu.mapapi.search.core.SearchResult.ERRORNO;

public class RoutePlanSearch {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private OnGetRoutePlanResultListener listener;

    public static RoutePlanSearch newInstance() {
        return new RoutePlanSearch();
    }

    public void setOnGetRoutePlanResultListener(OnGetRoutePlanResultListener listener) {
        this.listener = listener;
    }

    public boolean drivingSearch(DrivingRoutePlanOption option) {
        final DrivingRouteResult result = plan(option);
        mainHandler.post(() -> {
            if (listener != null) listener.onGetDrivingRouteResult(result);
        });
        return true;
    }

    public void destroy() {
        listener = null;
        mainHandler.removeCallbacksAndMessages(null);
    }

    private static DrivingRouteResult plan(DrivingRoutePlanOption option) {
        List<LatLng> points = new ArrayList<>();
        if (option != null && option.from != null && option.to != null) {
            points.add(option.from.location);
            for (PlanNode node : option.passBy) {
                if (node != null) points.add(node.location);
            }
            points.add(option.to.location);
        }
        if (points.isEmpty() || points.stream().anyMatch(p -> !valid(p))) {
            return new DrivingRouteResult(null, ERRORNO.SEARCH_OPTION_ERROR);
        }
        List<DrivingRouteLine.DrivingStep> steps = new ArrayList<>();
        double length = 0;
        for (int i = 0; i + 1 < points.size(); i++) {
            LatLng a = points.get(i);
            LatLng b = points.get(i + 1);
            length += DistanceUtil.getDistance(a, b);
            steps.add(new DrivingRouteLine.DrivingStep(a, b, Arrays.asList(a, b), (int) Math.round(bearing(a, b)) % 360));
        }
        return new DrivingRouteResult(Collections.singletonList(new DrivingRouteLine(steps, (int) Math.round(length))),
                ERRORNO.NO_ERROR);
    }

    private static boolean valid(LatLng p) {
        return p != null && Math.abs(p.latitude) <= 90 && Math.abs(p.longitude) <= 180;
    }

    /** Initial great-circle heading from a to b, degrees clockwise from north (0..359). */
    private static double bearing(LatLng a, LatLng b) {
        double lat1 = Math.toRadians(a.latitude);
        double lat2 = Math.toRadians(b.latitude);
        double dLng = Math.toRadians(b.longitude - a.longitude);
        double y = Math.sin(dLng) * Math.cos(lat2);
        double x = Math.cos(lat1) * Math.sin(lat2) - Math.sin(lat1) * Math.cos(lat2) * Math.cos(dLng);
        return (Math.toDegrees(Math.atan2(y, x)) + 360) % 360;
    }
}
