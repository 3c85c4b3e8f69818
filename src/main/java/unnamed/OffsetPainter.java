/*
 * Decorator that keeps only the wrapped painter and a fixed offset. It forwards isEnabled
 * unchanged, and for drawing it forwards the canvas and all but one argument as given.
 */
package unnamed;

/**
 * A [Painter] that draws the [other] painter with its second coordinate shifted back by [xs].
 */
public final class OffsetPainter extends Painter {
    public final Painter other;
    public final float xs;

    public OffsetPainter(Painter other, float f) {
        super(0);
        this.other = other;
        this.xs = f;
    }

    @Override
    public boolean isEnabled() {
        return other.isEnabled();
    }

    @Override
    public void drawAt(float f, float f2, float f3, Canvas2 canvas) {
        // With xs 10, a call at (0, 30, 5) draws the wrapped painter at (0, 20, 5). A negative xs
        // moves the drawing the other way.
        other.drawAt(f, f2 - xs, f3, canvas);
    }
}
