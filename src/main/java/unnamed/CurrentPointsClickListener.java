/*
 * Clicks on the route card (CurrentPointsViewImpl): kind 0 is the pickup line, 1 the destination
 * line and 2 the "add a stop" button; each runs the listener the screen set for it, if any.
 */
package unnamed;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import telsanix.all.ui.main_screen.authorized.main.view.points_view.current_points_view.CurrentPointsViewImpl;

public final class CurrentPointsClickListener implements View.OnClickListener {
    public final CurrentPointsViewImpl view;
    public final int kind;

    public CurrentPointsClickListener(CurrentPointsViewImpl view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void onClick(View clicked) {
        Function0<Unit> listener;
        switch (this.kind) {
            case 0:
                listener = this.view.firstPointClickListener;
                break;
            case 1:
                listener = this.view.secondPointClickListener;
                break;
            default:
                listener = this.view.addNewAddressClickListener;
                break;
        }
        if (listener != null) {
            listener.invoke();
        }
    }
}
