/*
 * Computes the great-circle distance between two points given as decimal-degree strings, using the
 * haversine formula on a sphere of EARTH_RADIUS meters. Results under 1000 meters are formatted as
 * whole meters, and longer ones as kilometers with one decimal.
 */
package com.obrorex.dmmc.utils;

import java.util.Locale;

public class MapDistanceUtil {
    private static final double EARTH_RADIUS = 6378137.0;

    public static String getDistance(String lat1, String lng1, String lat2, String lng2) {
        double radLat1 = Math.toRadians(Double.parseDouble(lat1));
        double radLat2 = Math.toRadians(Double.parseDouble(lat2));
        double dLat = radLat2 - radLat1;
        double dLng = Math.toRadians(Double.parseDouble(lng2)) - Math.toRadians(Double.parseDouble(lng1));
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(radLat1) * Math.cos(radLat2) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        double meters = 2 * EARTH_RADIUS * Math.asin(Math.sqrt(a));
        // The test uses the unrounded value, so 999.6 m becomes "1000m", while 1234.5 m becomes
        // "1.2km" below.
        if (meters < 1000) {
            return Math.round(meters) + "m";
        }
        return String.format(Locale.US, "%.1fkm", meters / 1000);
    }
}
