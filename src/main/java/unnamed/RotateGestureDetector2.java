/*
 * Detects two-finger rotation on top of zy1. c computes the angle change between two vectors from
 * m, adds it to a running total and reports a start once the total passes angleThreshold. After
 * that it reports each non-zero change to the listener h. h resets the total, and j reports a
 * fling with an angular velocity derived from t, u and n.
 */
package unnamed;

import android.content.Context;

import java.util.HashSet;
import java.util.Set;

public class RotateGestureDetector2 extends zy1<RotateGestureDetector2.RotateGestureListener> {
    /**
     * The only supported pointer count is 2, which is what the l override returns.
     */
    public static final Set<Integer> pointerIds = new HashSet<>();

    static {
        pointerIds.add(2);
    }

    public float angleThreshold;
    public float deltaAngle;
    public float accumulatedAngle;

    public RotateGestureDetector2(Context context, z3 gesturesManager) {
        super(context, gesturesManager);
    }

    @Override
    public boolean b(int pointerCount) {
        // Rotation can begin only once the absolute accumulated angle reaches angleThreshold and
        // the base class check also passes.
        return Math.abs(accumulatedAngle) >= angleThreshold
                && super.b(pointerCount);
    }

    @Override
    public boolean c() {
        xf1 distances = m.get(new uw1(l.get(0), l.get(1)));
        // The change is the difference of the two vectors' angles in degrees. For example,
        // (a,b)=(1,1) at 45° minus (c,d)=(1,0) at 0° gives 45.
        deltaAngle = (float) Math.toDegrees(Math.atan2(distances.b, distances.a) - Math.atan2(distances.d, distances.c));
        accumulatedAngle += deltaAngle;
        // When q is set and the angle changed, onRotate receives the delta first and the running
        // total second. Otherwise, if b(2) passes and the listener accepts onRotateBegin, i() is
        // called and true is returned.
        if (q && deltaAngle != 0) {
            return h.onRotate(this, deltaAngle, accumulatedAngle);
        } else if (b(2) && h.onRotateBegin(this)) {
            i();
            return true;
        }
        return false;
    }

    @Override
    public void h() {
        // Clearing the total makes threshold counting start from zero again.
        accumulatedAngle = 0;
    }

    @Override
    public void j() {
        super.j();
        // A final delta of zero zeroes t and u, so the fling reports zero velocity.
        if (deltaAngle == 0) {
            t = 0;
            u = 0;
        }
        // t and u are projected onto n: (n.y·t + n.x·u) divided by the squared length of n. For
        // example, n=(0,2), t=4 and u=0 give 8/4 = 2; the sign is then taken from deltaAngle.
        float directionVelocity = (float) ((n.y * t + u * n.x) / (Math.pow(n.y, 2) + Math.pow(n.x, 2)));
        float angularVelocity = Math.abs(directionVelocity);
        if (deltaAngle < 0) {
            angularVelocity = -angularVelocity;
        }
        h.onRotateFling(this, t, u, angularVelocity);
    }

    @Override
    public Set<Integer> l() {
        return pointerIds;
    }

    /**
     * Accepts every begin and rotate event and ignores flings.
     */
    public static class DefaultRotateListener implements RotateGestureListener {

        @Override
        public boolean onRotateBegin(RotateGestureDetector2 rotateGestureDetector) {
            return true;
        }

        @Override
        public boolean onRotate(RotateGestureDetector2 rotateGestureDetector, float rotation, float rotationSinceLast) {
            return true;
        }

        @Override
        public void onRotateFling(RotateGestureDetector2 rotateGestureDetector, float velocityX, float velocityY, float angularVelocity) {

        }

    }

    public interface RotateGestureListener {

        boolean onRotateBegin(RotateGestureDetector2 detector);

        void onRotateFling(RotateGestureDetector2 detector, float velocityX, float velocityY, float angularVelocity);

        boolean onRotate(RotateGestureDetector2 detector, float rotation, float rotationSinceLast);
    }
}
