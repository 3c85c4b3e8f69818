/*
 * Computes the closed-form motion of a damped spring toward mFinalPosition. Callers set a final
 * position, optionally a stiffness, then call update repeatedly with the last position, velocity
 * and elapsed time. The first update after construction or after a stiffness change computes the
 * roots or the damped frequency once. Every update returns the same mOutput object overwritten in
 * place, so callers must copy its values before the next call.
 */
package unnamed;

/**
 * Single dimension damped spring solver.
 */
public final class SpringAnimator {

    /**
     * Damped angular frequency, used only in the under-damped case. For the default stiffness 1500
     * and damping 0.5 it is 38.73 times sqrt(0.75), about 33.54.
     */
    public double mUndampedFreq;
    public double mDamping;
    /**
     * Exponents of the two decaying terms when damping exceeds 1. For example, damping 2 with
     * stiffness 100 (mStiffness 10) gives -20 plus or minus 17.32, about -2.68 and -37.32.
     */
    public double mRoot1;
    public double mRoot2;
    public double mA;
    public double mB;
    /**
     * False until update computes roots for the current stiffness and damping; setStiffness clears
     * it so they are recomputed.
     */
    public boolean mInitialized;
    // Natural frequency: the square root of the stiffness.
    public double mStiffness;
    public double mFinalPosition;

    public final PhysicsAnimation.MassState mOutput;

    public SpringAnimator() {
        this.mStiffness = Math.sqrt(1500.0);
        this.mDamping = 0.5;
        this.mInitialized = false;
        // Double.MAX_VALUE marks the final position as unset, and update refuses to run until a
        // real value replaces it.
        this.mFinalPosition = Double.MAX_VALUE;
        this.mOutput = new PhysicsAnimation.MassState();
    }

    public SpringAnimator(final float finalPosition) {
        this.mStiffness = Math.sqrt(1500.0);
        this.mDamping = 0.5;
        this.mInitialized = false;
        this.mFinalPosition = Double.MAX_VALUE;
        this.mOutput = new PhysicsAnimation.MassState();
        this.mFinalPosition = finalPosition;
    }

    public SpringAnimator setStiffness(final float n) {
        if (n <= 0.0f) {
            throw new IllegalArgumentException("Spring stiffness constant must be positive.");
        }
        // Stores the square root, so setStiffness(400) makes mStiffness 20.
        this.mStiffness = Math.sqrt(n);
        this.mInitialized = false;
        return this;
    }

    /**
     * Updates the spring
     *
     * @param n last position
     * @param n2 velocity of the spring
     * @param n3 delay in milliseconds between updates
     * @return the position and the velocity
     */
    public PhysicsAnimation.MassState update(final double n, final double n2, final long n3) {
        if (!this.mInitialized) {
            if (this.mFinalPosition == Double.MAX_VALUE) {
                throw new IllegalStateException(
                        "Error: Final position of the spring must be set before the animation starts");
            }
            // Damping of exactly 1 needs neither value, because the critical branch uses
            // mStiffness directly.
            if (this.mDamping > 1.0) {
                this.mRoot1 =
                        -this.mDamping * this.mStiffness
                                + Math.sqrt(this.mDamping * this.mDamping - 1.0) * this.mStiffness;
                this.mRoot2 =
                        -this.mDamping * this.mStiffness
                                - Math.sqrt(this.mDamping * this.mDamping - 1.0) * this.mStiffness;
            } else if (this.mDamping >= 0.0 && this.mDamping < 1.0) {
                this.mUndampedFreq =
                        this.mStiffness * Math.sqrt(1.0 - this.mDamping * this.mDamping);
            }
            this.mInitialized = true;
        }
        // Time is converted to seconds, so 16 ms gives 0.016. Position becomes the offset from the
        // final position, so every branch decays toward zero.
        final double n4 = n3 / 1000.0;
        final double n5 = n - this.mFinalPosition;
        double n6;
        double n7;
        if (this.mDamping > 1.0) {
            // Over-damped: a and b are chosen so that their sum equals the start offset and their
            // weighted roots sum to the start velocity.
            final double a = n5 - (this.mRoot2 * n5 - n2) / (this.mRoot2 - this.mRoot1);
            final double b = (n5 * this.mRoot2 - n2) / (this.mRoot2 - this.mRoot1);
            n6 = a * Math.pow(2.718281828459045, this.mRoot2 * n4)
                    + b * Math.pow(2.718281828459045, this.mRoot1 * n4);
            n7 = a * this.mRoot2 * Math.pow(2.718281828459045, this.mRoot2 * n4)
                    + b * this.mRoot1 * Math.pow(2.718281828459045, this.mRoot1 * n4);
        } else if (this.mDamping == 1.0) {
            final double a = n5;
            // Critical damping: the offset is (a + b t) times e to the -mStiffness t, and b = v0 +
            // mStiffness times x0 makes the start velocity match.
            final double b = n2 + this.mStiffness * n5;
            n6 = (a + b * n4) * Math.pow(2.718281828459045, -this.mStiffness * n4);
            n7 = (a + b * n4) * Math.pow(2.718281828459045, -this.mStiffness * n4)
                            * -this.mStiffness
                    + b * Math.pow(2.718281828459045, -this.mStiffness * n4);
        } else {
            final double mUndampedFreq = this.mUndampedFreq;
            final double a = n5;
            // Under-damped: b scales the sine term so the initial velocity comes out right, and n7
            // is the time derivative of n6 by the product rule.
            final double b =
                    (1.0 / mUndampedFreq) * (n2 + this.mDamping * this.mStiffness * n5);
            n6 =
                    Math.pow(2.718281828459045, -this.mDamping * this.mStiffness * n4)
                            * (a * Math.cos(this.mUndampedFreq * n4)
                                    + b * Math.sin(this.mUndampedFreq * n4));
            n7 =
                    -this.mStiffness
                            * n6
                            * this.mDamping
                            + Math.pow(2.718281828459045, -this.mDamping * this.mStiffness * n4)
                                    * (-this.mUndampedFreq * a * Math.sin(this.mUndampedFreq * n4)
                                            + this.mUndampedFreq * b * Math.cos(this.mUndampedFreq * n4));
        }
        // The offset is shifted back to an absolute position, and both values are narrowed to
        // float.
        this.mOutput.value = (float) (n6 + this.mFinalPosition);
        this.mOutput.velocity = (float) n7;
        return this.mOutput;
    }
}
