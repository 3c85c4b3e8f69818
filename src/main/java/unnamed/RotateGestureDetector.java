/*
 * Two-pointer map gesture detector that accumulates the horizontal shift of the pointers' midpoint
 * between events. Each pointer move adds that shift to accumulatedRotation. While tracking, every
 * non-zero step goes to onRotateMove. Otherwise it checks isStartAllowed, which needs the
 * accumulated shift to reach minRotation, and then onRotateBegin before it starts tracking.
 * Stopping reports the velocity through onRotate, and resetState clears the accumulator.
 */
package unnamed;

import android.content.Context;

import java.util.HashSet;
import java.util.Set;

public class RotateGestureDetector extends AbstractVelocityGestureDetector<RotateGestureDetector.RotateListener> {
    /**
     * Holds the single key 14, which is also the key passed to isStartAllowed in onPointerMove.
     */
    public static final Set<Integer> ALLOWED_TOUCH_KEYS;
    public float accumulatedRotation;
    public float angleTolerance;
    public float minRotation;

    public interface RotateListener {
        void onRotate(RotateGestureDetector rotateGestureDetector, float f, float f2);

        boolean onRotateBegin(RotateGestureDetector rotateGestureDetector);

        boolean onRotateMove(RotateGestureDetector rotateGestureDetector, float f, float f2);
    }

    static {
        HashSet hashSet = new HashSet();
        ALLOWED_TOUCH_KEYS = hashSet;
        hashSet.add(14);
    }

    public RotateGestureDetector(Context context, MapGestureController mapGestureController) {
        super(context, mapGestureController);
    }

    @Override
    public boolean isStartAllowed(int i) {
        return Math.abs(this.accumulatedRotation) >= this.minRotation && super.isStartAllowed(i);
    }

    @Override
    public boolean onPointerMove() {
        float firstX = this.currentEvent.getX(this.currentEvent.findPointerIndex(this.activePointers.get(0).intValue()));
        // The focus is the midpoint of the two pointers' x values; for example, 100 and 300 give
        // 200.
        float currentFocusX = (this.currentEvent.getX(this.currentEvent.findPointerIndex(this.activePointers.get(1).intValue())) + firstX) / 2.0f;
        float previousFirstX = this.previousEvent.getX(this.previousEvent.findPointerIndex(this.activePointers.get(0).intValue()));
        // previous focal X minus current focal X
        float delta = (this.previousEvent.getX(this.previousEvent.findPointerIndex(this.activePointers.get(1).intValue())) + previousFirstX) / 2.0f - currentFocusX;
        // Example: previous focus 200 and current 180 give a delta of 20, so leftward movement
        // adds positive values.
        this.accumulatedRotation += delta;
        if (this.tracking && delta != 0.0f) {
            return this.listener.onRotateMove(this, delta, this.accumulatedRotation);
        }
        // Starting needs the accumulated shift to reach minRotation, the base checks to pass and
        // the listener to accept.
        if (!isStartAllowed(14) || !this.listener.onRotateBegin(this)) {
            return false;
        }
        startTracking();
        return true;
    }

    @Override
    public boolean checkAngle() {
        // Returns false only if the base check fails and the line between the pointers lies within
        // angleTolerance degrees of vertical. For example, xDiff 0 and yDiff 50 give 90 degrees, a
        // difference of 0.
        if (!super.checkAngle()) {
            PointerDistance distance = this.pointerVectors.get(new PointerPair(this.activePointers.get(0), this.activePointers.get(1)));
            if (Math.abs(Math.toDegrees(Math.abs(Math.atan2(distance.yDiff, distance.xDiff))) - 90.0d) <= this.angleTolerance) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void resetState() {
        // Only the accumulator is cleared here.
        this.accumulatedRotation = 0.0f;
    }

    @Override
    public void stopTracking() {
        super.stopTracking();
        // Reported after the base class ends tracking, using the velocity values it holds.
        this.listener.onRotate(this, this.velocityX, this.velocityY);
    }

    @Override
    public Set<Integer> createPointerSet() {
        return ALLOWED_TOUCH_KEYS;
    }
}
