/*
 * Adds velocity measurement to a multi-touch gesture detector. startTracking obtains a
 * VelocityTracker, and every later touch event passes currentEvent to it before the superclass
 * handles the event. stopTracking turns the collected samples into velocityX and velocityY, then
 * recycles the tracker. onTouchEvent resets on down, pointer changes and cancel, and carries out
 * any stop deferred by requestStop. It ends tracking once too few pointers remain or the gesture
 * is cancelled.
 */
package unnamed;

import android.content.Context;
import android.view.MotionEvent;
import android.view.VelocityTracker;

import java.util.Set;

public abstract class AbstractVelocityGestureDetector<L>
        extends MultiTouchGestureDetector<L> {

    /**
     * Filled by the abstract createPointerSet while the base part is constructed, before any
     * subclass field initializers have run.
     */
    public final Set<Integer> activePointers = createPointerSet();
    public VelocityTracker velocityTracker;
    public boolean pendingStop;
    public boolean tracking;
    public float velocityX, velocityY;

    public AbstractVelocityGestureDetector(Context context, MapGestureController mapController) {
        super(context, mapController);
    }

    public abstract Set<Integer> createPointerSet ();

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        boolean initial = action == MotionEvent.ACTION_DOWN ||
                action == MotionEvent.ACTION_POINTER_DOWN ||
                action == MotionEvent.ACTION_POINTER_UP ||
                action == MotionEvent.ACTION_CANCEL;

        if (initial) {
            reset();
        }
        if (pendingStop) {
            pendingStop = false;
            reset();
            stopTracking();
        }

        if (velocityTracker != null) {
            velocityTracker.addMovement(currentEvent);
        }

        boolean result = super.onTouchEvent(event);
        if (action == MotionEvent.ACTION_UP ||
                action == MotionEvent.ACTION_POINTER_UP) {
            // Checked after the superclass has processed the lift, so pointerIds no longer counts
            // the lifted pointer; result is forced true to mark the event handled.
            if (pointerIds.size() < getMinPointerCount() && tracking) {
                stopTracking();
                result = true;
            }
        } else if (action == MotionEvent.ACTION_CANCEL && tracking) {
            stopTracking();
            result = true;
        }
        return result;
    }

    public void startTracking() {
        tracking = true;
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
    }

    public void stopTracking() {
        tracking = false;
        if (velocityTracker != null) {
            // 1000 gives velocities in pixels per second; with no tracker, the previous velocityX
            // and velocityY are kept.
            velocityTracker.computeCurrentVelocity(1000);
            velocityX = velocityTracker.getXVelocity();
            velocityY = velocityTracker.getYVelocity();
            velocityTracker.recycle();
            velocityTracker = null;
        }
        reset();
    }

    // The stop itself happens on the next touch event
    public void requestStop() {
        if (tracking) {
            this.pendingStop = true;
        }
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        if (!enabled) {
            requestStop();
        }
    }
}
