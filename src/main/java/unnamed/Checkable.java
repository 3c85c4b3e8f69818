/*
 * Single yes-or-no check that reports its outcome as a boolean.
 */
package unnamed;

public interface Checkable {
    boolean check();
}
