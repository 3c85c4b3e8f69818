/*
 * Animates through an array of LatLng points, leaving timing and the listener to the base class
 * and interpolating with LatLngEvaluator of kind 1.
 */
package unnamed;

import com.mapbox.mapboxsdk.location.LatLngEvaluator;

import android.animation.TypeEvaluator;

import com.mapbox.mapboxsdk.geometry.LatLng;

public class LatLngPathAnimator extends LatLngAnimatorBase<LatLng> {

  public LatLngPathAnimator(LatLng[] locations, LatLngAnimatorBase.AnimatorListener listener, int duration) {
    super(locations, listener, duration);
  }

  @Override
  public TypeEvaluator createEvaluator() {
    return new LatLngEvaluator(1);
  }
}
