/*
 * Stand-in for the animation base that holds SpringAnimator's result type (a copy of a library
 * internal that no file holds): the value and velocity of one step.
 */
package unnamed;

public abstract class PhysicsAnimation {
    public static final class MassState {
        public float value;
        public float velocity;
    }
}
