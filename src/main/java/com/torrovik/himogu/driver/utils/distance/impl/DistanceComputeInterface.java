package com.torrovik.himogu.driver.utils.distance.impl;

/**
 * Distance between two positions for the trip meter.
 */
public interface DistanceComputeInterface {

    /**
     * Great-circle distance in kilometres between (lat1, lng1) and (lat2, lng2), in degrees.
     */
    double getLongDistance(double lat1, double lng1, double lat2, double lng2);
}
