/*
 * Cloneable type that also reports whether it is dirty.
 */
package unnamed;

public interface Copyable2 extends Cloneable {
    boolean isDirty();
}
