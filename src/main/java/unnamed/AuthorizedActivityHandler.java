/*
 * Reacts to map movement events on the authorized main screen. A move start dismisses the current
 * screen action. If the screen hides on map moves, it also marks the route search state as moving
 * and animates the bottom sheet offset to 0, at most once per move. A move end reverses this when
 * showOnMapStop is set, then asks the view model to pick a new location at the camera's current
 * position.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import telsanix.all.ui.main_screen.authorized.AuthorizedActivity;

public final class AuthorizedActivityHandler extends Lambda implements Function1 {
    public final AuthorizedActivity activity;

    public AuthorizedActivityHandler(AuthorizedActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object o) {
        MapEvents.Event action = (MapEvents.Event) o;
        Intrinsics.checkNotNullParameter(action, "it");

        switch (action) {
            case MoveStart: {
                AuthorizedActivity activity = this.activity;
                int var = AuthorizedActivity.DEFAULT_INDEX;
                activity.getMainViewModel().handleAction(MainViewModel.ScreenAction.Dismiss.INSTANCE);
                AuthorizedActivity current = this.activity;
                // unusedFlag is set at the first start and cleared only at a move end with
                // showOnMapStop set, so further start events in the same move skip this block.
                if (current.hideOnMapMove && !current.unusedFlag) {
                    current.unusedFlag = true;

                    RouteSearchState triColorState = current.chupaChupsState;
                    if (triColorState != null) {
                        triColorState.isMapMoving = true;
                        triColorState.refresh();
                    }

                    // lastSheetState records the last offset animated: -1 after offset 0, -2 after
                    // offset 1. Each animation therefore runs only when the sheet is not already
                    // there.
                    if (current.lastSheetState != -1) {
                        current.animateBottomSheet(0);
                        current.lastSheetState = -1;
                    }
                }
                break;
            }
            case MoveEnd:
                AuthorizedActivity current = this.activity;
                if (current.showOnMapStop) {
                    RouteSearchState triColorState = current.chupaChupsState;
                    if (triColorState != null) {
                        triColorState.isMapMoving = false;
                        triColorState.refresh();
                    }

                    current.unusedFlag = false;
                    if (current.lastSheetState != -2) {
                        current.animateBottomSheet(1);
                        current.lastSheetState = -2;
                    }
                }

                // The location is read from the controller's current camera state after the move,
                // and PickNewLocation carries it with 1.
                GeoPoint location = this.activity.getMapController().getMapProjection().location;

                this.activity.getMainViewModel().handleAction(new MainViewModel.ScreenAction.PickNewLocation(location, 1));
                break;
            default:
                break;
        }

        return Unit.INSTANCE;
    }
}
