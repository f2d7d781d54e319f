package app.projection;

import com.google.maps.android.geometry.Point;

/**
 * Point type returned by {@link MercatorProjection#toPoint}.
 */
@Deprecated
public class LegacyPoint extends Point {
	/**
	 * Adds no state; carries the same x and y as Point.
	 */
	public LegacyPoint(double x, double y) {
		super(x, y);
	}
}
