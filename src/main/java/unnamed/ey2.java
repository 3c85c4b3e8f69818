/*
 * Empty marker type returned by ViewUtils2.getWindowId for either window-id wrapper.
 */
package unnamed;

public interface ey2 {
}
