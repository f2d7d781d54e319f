/*
 * Converts between LatLng and x/y positions scaled to worldSize using spherical Mercator; toPoint
 * and toLatLng invert each other, with x growing eastward and y growing southward.
 */
package app.projection;

import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.geometry.Point;

/**
 * Spherical Mercator conversion between LatLng values and points on a square world of side worldSize.
 */
public class MercatorProjection {
	final double worldSize;

	public MercatorProjection(double worldSize) {
		this.worldSize = worldSize;
	}

	public LatLng toLatLng(Point point) {
		final double x = point.x;
		final double y = point.y;

		final double lng = 360.0 * (x / worldSize - 0.5);

		// For y = worldSize/2 the exponent is 0, atan(1) = π/4 and latRad = π/2, so lat = 0; y = 0
		// gives about 85.05°N.
		final double latRad = 2 * (Math.atan(Math.exp(-(0.5 - y / worldSize) * 2 * Math.PI)));
		final double lat = 90.0 - Math.toDegrees(latRad);

		return new LatLng(lat, lng);
	}

	public LegacyPoint toPoint(LatLng latLng) {
		final double latitude = latLng.latitude;
		final double longitude = latLng.longitude;

		final double x = longitude / 360.0 + 0.5;
		final double siny = Math.sin(Math.toRadians(latitude));
		final double y = 0.5 * Math.log((1.0 + siny) / (1.0 - siny)) / -(2.0 * Math.PI) + 0.5;

		return new LegacyPoint(x * worldSize, y * worldSize);
	}
}
