/*
 * State of one of the main screen's two bottom sheets (the expanded sheet of the screens shown
 * over the map, or the base sheet with the addresses and car classes). The activity writes the
 * sheet's last BottomSheetBehavior state (and whether the app itself set it) and then calls
 * notifyStateChanged, which lays the map out again around the sheets once the state has changed.
 */
package unnamed;

import telsanix.all.ui.main_screen.authorized.AuthorizedActivity;

public final class SheetStateHolder {
    public final AuthorizedActivity activity;
    public final boolean expandedSheet;
    public int state = -1;
    public boolean setByApp;
    private int notifiedState = -1;

    public SheetStateHolder(AuthorizedActivity activity, boolean expandedSheet) {
        this.activity = activity;
        this.expandedSheet = expandedSheet;
    }

    public void notifyStateChanged() {
        if (state == notifiedState) {
            return;
        }
        notifiedState = state;
        if (!expandedSheet) {
            activity.updateMainButtonsVisibility();
        }
        AuthorizedActivity.updateMapPadding(activity, null, false, 3);
    }
}
