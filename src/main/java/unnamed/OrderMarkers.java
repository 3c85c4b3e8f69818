/*
 * Creates three map markers for an order location: a ring icon and two 56 dp circle markers, each
 * under its own tag. A MarkerPulse is built lazily the first time pulse is accessed. It owns two
 * endlessly repeating animators whose updates go to an AnimationUpdateListener given index 0 or 1.
 * reset cancels both animators and restores the base scale.
 */
package unnamed;

import android.animation.FloatEvaluator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public final class OrderMarkers {

    public final UniversalMapView mapHandle;

    public final Marker createdMarker;

    public final Marker circleMarker;

    public final Marker secondCircleMarker;

    public final Lazy pulse;

    public OrderMarkers(UniversalMapView mapHandle) {
        this.mapHandle = mapHandle;
        Marker marker = mapHandle.getOrAddMarker("createdOrderClientMarker");
        MarkerIconFactory factory = MarkerIconFactory.INSTANCE;
        marker.setIcon(MarkerIconFactory.fromResource(telsanix.taxi711.R.drawable.white_ring_with_primary_stroke_for_client_marker));
        marker.getIcon().setAnchor(0.5F);
        this.createdMarker = marker;
        this.circleMarker = this.createCircleMarker("createdOrderClientMarkerCircle");
        this.secondCircleMarker = this.createCircleMarker("createdOrderClientMarkerCircleSecond");
        // creates the pulse animation state on first access
        final class PulseFactory extends Lambda implements Function0 {
            public PulseFactory() {
                super(0);
            }

            @Override
            public Object invoke() {
                return new MarkerPulse();
            }
        }
        this.pulse = LazyKt.lazy(new PulseFactory());
    }

    public final Marker createCircleMarker(String tag) {
        Marker marker = this.mapHandle.getOrAddMarker(tag);
        MarkerIconFactory factory = MarkerIconFactory.INSTANCE;
        // The resource icon is cast to RotatableMarkerOptions so its anchor, width and height can
        // be set, and is then handed back to the marker as an Icon.
        ObservableIcon mcircle = (ObservableIcon) MarkerIconFactory.fromResource(telsanix.taxi711.R.drawable.almost_white_circle);
        mcircle.setAnchor(0.5F);
        int circleSize = ClientUtilsKt.dpToPx(56);
        mcircle.setWidth(circleSize);
        mcircle.setHeight(circleSize);
        marker.setIcon((Icon) mcircle);
        return marker;
    }

    public final class MarkerPulse {
        public final OrderMarkers outer = OrderMarkers.this;

        public double baseScale = 1.25;

        public final ValueAnimator transparencyAnimator = this.createAnimator(0);

        public final ValueAnimator scaleAnimator = this.createAnimator(1);

        public StateHolder2 activeJob;

        public final ValueAnimator createAnimator(int index) {
            ValueAnimator animator = ValueAnimator.ofFloat(0.1F, 10.7F);
            // setValues replaces the 0.1..10.7 range given to ofFloat, so each animator drives two
            // named values: transparency from 1 to 0 and scale from 0 to 3.
            animator.setValues(new PropertyValuesHolder[]{PropertyValuesHolder.ofFloat("transparency", 1.0F, 0.0F), PropertyValuesHolder.ofFloat("scale", 0.0F, 3.0F)});
            animator.setEvaluator(new FloatEvaluator());
            animator.setDuration(2000L);
            // Repeat mode 1 is ValueAnimator.RESTART and count -1 is INFINITE, so each 2000 ms
            // cycle starts over until it is cancelled.
            animator.setRepeatMode(1);
            animator.setRepeatCount(-1);
            animator.addUpdateListener(new AnimationUpdateListener(this, index));
            return animator;
        }

        /**
         * Flags any held job, drops it, restores baseScale to 1.25 and cancels both animators.
         */
        public final void reset() {
            StateHolder2 job = this.activeJob;
            if (job != null) {
                job.isActive = true;
            }

            this.activeJob = null;
            this.baseScale = 1.25;
            this.transparencyAnimator.cancel();
            this.scaleAnimator.cancel();
        }
    }
}
