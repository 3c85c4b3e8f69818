/*
 * Callback with one method for Mask state changes and one for visibility changes.
 */
package unnamed;


public interface StateListener {

    void onStateChanged(Mask state);

    void onVisibilityChanged(boolean isVisible);
}
