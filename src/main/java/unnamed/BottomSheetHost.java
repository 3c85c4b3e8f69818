/*
 * The screen that hosts the expanded bottom sheet (AuthorizedActivity), as the screens shown in
 * that sheet drive it: they set the sheet's state (BottomSheetBehavior STATE_* values) and report
 * the sizes of their content, which the host uses to lay out the map around the sheet.
 */
package unnamed;

public interface BottomSheetHost {

    void setSheetState(int state);

    void onSheetSizesChanged(int first, int second, int third);
}
