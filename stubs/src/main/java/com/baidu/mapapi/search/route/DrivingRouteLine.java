// Stand-in for the Baidu Map SDK's DrivingRouteLine: a route made of steps, with its length.
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.RouteNode;

import java.util.List;

public class DrivingRouteLine {
    private final List<DrivingStep> steps;
    private final int distance;

    DrivingRouteLine(List<DrivingStep> steps, int distance) {
        this.steps = steps;
        this.distance = distance;
    }

    public List<DrivingStep> getAllStep() {
        return steps;
    }

    /** Length in metres. */
    public int getDistance() {
        return distance;
    }

    public RouteNode getStarting() {
        return steps.get(0).getEntrance();
    }

    public RouteNode getTerminal() {
        return steps.get(steps.size() - 1).getExit();
    }

    public static class DrivingStep {
        private final RouteNode entrance;
        private final RouteNode exit;
        private final List<LatLng> wayPoints;
        private final int direction;

        DrivingStep(LatLng from, LatLng to, List<LatLng> wayPoints, int direction) {
            entrance = new RouteNode(from);
            exit = new RouteNode(to);
            this.wayPoints = wayPoints;
            this.direction = direction;
        }

        public RouteNode getEntrance() {
            return entrance;
        }

        public RouteNode getExit() {
            return exit;
        }

        public List<LatLng> getWayPoints() {
            return wayPoints;
        }

        /** Heading in degrees clockwise from north. */
        public int getDirection() {
            return direction;
        }

        /** Traffic per segment; this stand-in has no traffic data. */
        public int[] getTrafficList() {
            return null;
        }
    }
}
