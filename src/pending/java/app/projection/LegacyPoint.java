package app.projection;

import geometry.Point2;

/**
 * Point type returned by {@link MercatorProjection#toPoint}.
 */
@Deprecated
public class LegacyPoint extends Point2 {
	/**
	 * Adds no state; carries the same x and y as Point2.
	 */
	public LegacyPoint(double x, double y) {
		super(x, y);
	}
}
