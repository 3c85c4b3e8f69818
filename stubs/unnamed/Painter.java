/*
 * Stand-in for the base of Bounds (a copy of a library internal that no file holds): it keeps
 * the one int its constructor is given.
 */
package unnamed;

public abstract class Painter {
    public final int mode;

    public Painter(int mode) {
        this.mode = mode;
    }

    // Whether the drawn edge must meet its neighbours even where it draws nothing; a plain
    // painter does not ask for that.
    public boolean isEnabled() {
        return false;
    }

    // Draws along an edge of the given length around its centre into the path; a plain painter
    // adds nothing, subclasses (OffsetPainter) draw or hand on.
    public void drawAt(float length, float center, float interpolation, Canvas2 path) {
    }
}
