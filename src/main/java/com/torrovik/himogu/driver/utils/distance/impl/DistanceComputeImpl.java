package com.torrovik.himogu.driver.utils.distance.impl;

/**
 * Haversine distance in kilometres, the unit of the stored trip mileage (the server's mileage
 * fields and the 公里 shown on screen).
 */
public class DistanceComputeImpl implements DistanceComputeInterface {

    /**
     * Equatorial radius in km.
     */
    public static final double EARTH_RADIUS = 6378.137;

    private static final DistanceComputeImpl INSTANCE = new DistanceComputeImpl();

    private DistanceComputeImpl() {
    }

    public static DistanceComputeImpl getInstance() {
        return INSTANCE;
    }

    @Override
    public double getLongDistance(double lat1, double lng1, double lat2, double lng2) {
        double radLat1 = Math.toRadians(lat1);
        double radLat2 = Math.toRadians(lat2);
        double dLat = radLat2 - radLat1;
        double dLng = Math.toRadians(lng2) - Math.toRadians(lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(radLat1) * Math.cos(radLat2) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * EARTH_RADIUS * Math.asin(Math.min(1, Math.sqrt(a)));
    }
}
