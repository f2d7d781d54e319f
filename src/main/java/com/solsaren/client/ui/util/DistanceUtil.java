/*
 * Computes the distance between two latitude/longitude pairs with Location.distanceBetween, in
 * meters or converted to miles.
 */
package com.solsaren.client.ui.util;

import android.location.Location;

public class DistanceUtil {
    public static float metersBetween(double startLatitude, double startLongitude, double endLatitude, double endLongitude) {
        // distanceBetween writes the distance into element 0. One slot is enough because only the
        // distance is read.
        float[] distanceResults = new float[1];
        Location.distanceBetween(startLatitude, startLongitude, endLatitude, endLongitude, distanceResults);
        return Math.abs(distanceResults[0]);
    }

    public static float milesBetween(double startLatitude, double startLongitude, double endLatitude, double endLongitude) {
        return (float) metersToMiles(metersBetween(startLatitude, startLongitude, endLatitude, endLongitude));
    }

    public static double metersToMiles(double meters) {
        // Uses a fixed meters-to-miles factor. For example, 1609 m × 0.00062137 ≈ 1.0 mile.
        return meters * 0.00062137;
    }
}
