/*
 * Dash or gap element of a stroke pattern, with its length clamped to at least 0, so -3 becomes 0.
 */
package unnamed;

public final class DashGapPathEffect extends PatternElement {
    public final int type;
    public final float length;

    public DashGapPathEffect(float f, int i) {
        // Type 1 is passed to the superclass as 2, and every other type as 0.
        super(i != 1 ? 0 : 2, Math.max(f, 0.0f));
        this.type = i;
        this.length = Math.max(f, 0.0f);
    }

    @Override
    public String toString() {
        int i = this.type;
        // Type 0 prints as Dash; every other type prints as Gap.
        if (i == 0) {
            float f = this.length;
            StringBuilder sb = new StringBuilder(30);
            sb.append("[Dash: length=");
            sb.append(f);
            sb.append("]");
            return sb.toString();
        } else {
            float f2 = this.length;
            StringBuilder sb2 = new StringBuilder(29);
            sb2.append("[Gap: length=");
            sb2.append(f2);
            sb2.append("]");
            return sb2.toString();
        }
    }
}
