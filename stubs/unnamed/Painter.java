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
}
