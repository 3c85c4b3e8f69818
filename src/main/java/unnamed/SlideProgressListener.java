/*
 * A screen shown in the bottom sheet that follows how far the sheet is slid open (0 collapsed to
 * 1 expanded).
 */
package unnamed;

public interface SlideProgressListener {
    void onSlideProgress(float progress);
}
