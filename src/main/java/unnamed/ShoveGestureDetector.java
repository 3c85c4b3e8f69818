/*
 * Recognises a two-finger vertical drag, a shove, for the map gesture controller. Each move event
 * compares the average height of the first two active pointers with the previous event, adds the
 * change to totalShove, and reports it once tracking has begun. Tracking starts only after the
 * accumulated shove reaches minShoveDistance and the begin callback accepts it. isValidAngle
 * rejects pointer pairs that are not close to level, and stopTracking reports the end with the
 * current velocities.
 */
package unnamed;

import android.content.Context;

import java.util.HashSet;
import java.util.Set;

public class ShoveGestureDetector extends AbstractVelocityGestureDetector<ShoveGestureDetector.ShoveGestureListener> {

    public static final Set<Integer> supportedTouchTypes = new HashSet<>();

    static {
        supportedTouchTypes.add(3);
    }

    /**
     * The maximum angle, in degrees, that the line between the two pointers may make with the
     * horizontal.
     */
    public float angleThreshold;
    public float minShoveDistance;
    /**
     * The signed vertical distance accumulated across move events until resetShove sets it back to
     * 0.
     */
    public float totalShove;

    public ShoveGestureDetector(Context context, MapGestureController mapGestureController) {
        super(context, mapGestureController);
    }

    @Override
    public boolean isValidPointerCount(int pointerCount) {
        // Both signs count. With minShoveDistance 10, a totalShove of -12 passes, and the base
        // pointer check must also pass.
        return Math.abs(totalShove) >= minShoveDistance && super.isValidPointerCount(pointerCount);
    }

    /**
     * Handle move event and triggers corresponding shove listener methods.
     */
    @Override
    public boolean onShoveMove() {
        // offset the shove based on the average distance from the 2 pointers
        float y1 =
                currentEvent.getY(currentEvent.findPointerIndex(activePointers.get(0)));
        float y2 =
                currentEvent.getY(currentEvent.findPointerIndex(activePointers.get(1)));
        float currentOffset = (y2 + y1) / 2;
        float y1Prev =
                previousEvent.getY(previousEvent.findPointerIndex(activePointers.get(0)));
        float y2Prev =
                previousEvent.getY(previousEvent.findPointerIndex(activePointers.get(1)));
        float prevOffset = (y2Prev + y1Prev) / 2;

        // Screen y grows downward, so moving the fingers up gives a positive value. For example,
        // previous ys of 400 and 420 (average 410) and current ys of 390 and 410 (average 400)
        // give 10.
        float shoveDistance = prevOffset - currentOffset;
        totalShove += shoveDistance;
        // Once tracking, zero deltas are not reported. Before tracking, the begin check is always
        // made with a count of 3, not the event's pointer count.
        if (tracking && shoveDistance != 0) {
            return listener.onShove(this, shoveDistance, totalShove);
        } else if (isValidPointerCount(3) && listener.onShoveBegin(this)) {
            startTracking();
            return true;
        }
        return false;
    }

    @Override
    public Set<Integer> createPointerSet() {
        return supportedTouchTypes;
    }

    /**
     * Returns true when the gesture should be rejected, i.e. when the pointers
     * don't form an appropriate vertical angle for the shove to be fired.
     */
    @Override
    public boolean isValidAngle() {
        if (super.isValidAngle()) {
            return true;
        }

        FingerDistances vector =
                pointerVectors.get(new PointerIdPair(activePointers.get(0), activePointers.get(1)));
        double theta =
                Math.toDegrees(Math.abs(Math.atan2(vector.currentDiffY, vector.currentDiffX)));

        // The angle theta lies between 0 and 180. With a threshold of 20, theta 10 or 170 returns
        // false (accepted), while theta 45 returns true (rejected).
        return !(theta <= angleThreshold || 180 - theta <= angleThreshold);
    }

    @Override
    public void resetShove() {
        totalShove = 0;
    }

    /**
     * Stops tracking pointers.
     */
    @Override
    public void stopTracking() {
        super.stopTracking();
        // The end callback follows the base class's stop, passing the velocityX and velocityY
        // values held when it is called.
        listener.onShoveEnd(this, velocityX, velocityY);
    }

    /**
     * The listener that should be implemented to receiver callbacks from the gesture detector.
     */
    public interface ShoveGestureListener {

        /**
         * Invoked when the gesture has started.
         *
         * @param detector the gesture detector firing the event
         * @return true if the event is consumed, false if the event should continue to propagate
         */
        boolean onShoveBegin(ShoveGestureDetector detector);

        /**
         * Invoked when the gesture has ended.
         *
         * @param detector the gesture detector firing the event
         * @param vX       the decaying velocity x axis value
         * @param vY       the decaying velocity y axis value
         */
        void onShoveEnd(ShoveGestureDetector detector, float vX, float vY);

        /**
         * Invoked during the gesture has updated.
         *
         * @param detector      the gesture detector firing the event
         * @param deltaDistance the distance delta since the last call
         * @param distance      the total distance or the shove
         * @return true if the event is consumed, false if the event should continue to propagate
         */
        boolean onShove(ShoveGestureDetector detector, float deltaDistance, float distance);
    }

    public static class ShoveGestureAdapter implements ShoveGestureListener {

        /**
         * {@inheritDoc}
         */
        @Override
        public boolean onShoveBegin(ShoveGestureDetector detector) {
            // By default the adapter accepts the start of a shove but does not consume updates.
            return true;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public boolean onShove(ShoveGestureDetector detector, float deltaDistance, float distance) {
            return false;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public void onShoveEnd(ShoveGestureDetector detector, float vX, float vY) {
        }
    }
}
