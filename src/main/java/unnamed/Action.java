/*
 * Single-method callback that runs some work when perform is called.
 */
package unnamed;

public interface Action {
    void perform();
}
