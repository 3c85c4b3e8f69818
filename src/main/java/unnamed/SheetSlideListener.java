/*
 * A screen shown over the main screen's expanded sheet that follows the sheet's slide (0 when
 * collapsed, 1 when expanded), e.g. to fade its own parts with it.
 */
package unnamed;

public interface SheetSlideListener {

    void onSheetSlide(float slideOffset);
}
