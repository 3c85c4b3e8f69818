/*
 * Moves a map marker between two points as a ValueAnimator runs, interpolating latitude linearly
 * and longitude along the shorter way around the globe.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.animation.ValueAnimator;

public final class LatLngAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
	
	public final LocationServicesApi latLngInterpolator;
	public final GeoPoint startPosition;
	public final GeoPoint endPosition;
	public final Marker marker;
	
	public LatLngAnimatorUpdateListener(LocationServicesApi latLngInterpolator, GeoPoint startPosition, GeoPoint endPosition, Marker marker) {
		this.latLngInterpolator = latLngInterpolator;
		this.startPosition = startPosition;
		this.endPosition = endPosition;
		this.marker = marker;
	}
	
	@Override
	public final void onAnimationUpdate(final ValueAnimator valueAnimator) {
		final LocationServicesApi $latLngInterpolator = this.latLngInterpolator;
		final GeoPoint $startPosition = this.startPosition;
		final GeoPoint $endPosition = this.endPosition;
		final Marker $marker = this.marker;
		Intrinsics.checkNotNullParameter($latLngInterpolator, "$latLngInterpolator");
		Intrinsics.checkNotNullParameter($startPosition, "$startPosition");
		Intrinsics.checkNotNullParameter($endPosition, "$endPosition");
		// Fraction 0 gives the start point and 1 the end; an interpolator that overshoots carries
		// the marker past either point.
		final float animatedFraction = valueAnimator.getAnimatedFraction();
		Intrinsics.checkNotNullParameter($startPosition, "a");
		Intrinsics.checkNotNullParameter($endPosition, "b");
		final double a2 = $startPosition.getLatitude();
		final double b = $endPosition.getLatitude();
		Double.isNaN(animatedFraction);
		final double n = (b - a2) * animatedFraction + a2;
		final double b2 = $startPosition.getLongitude();
		final double b3 = $endPosition.getLongitude() - b2;
		double n2;
		// take the shorter way across the antimeridian
		if (Math.abs(b3) > 180.0) {
			// Example: start longitude 170 and end -170 give a delta of -340; subtracting -1 times
			// 360 yields 20, so at fraction 0.5 the marker sits at 180 instead of 0.
			final double signum = Math.signum(b3);
			Double.isNaN(360);
			n2 = b3 - signum * 360;
		} else {
			n2 = b3;
		}
		Double.isNaN(animatedFraction);
		// The longitude sum is not wrapped here, so in the example fraction 0.75 passes 185 to
		// GeoPoint as is.
		$marker.setPosition(new GeoPoint(n, b2 + n2 * animatedFraction));
	}
}
