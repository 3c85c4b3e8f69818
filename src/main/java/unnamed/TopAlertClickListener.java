/*
 * Runs the action of a TopAlert when its view is clicked, and kind decides which TopAlert subtype
 * the value is cast to.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import telsanix.all.ui.main_screen.authorized.main.view.top_alert.TopAlertViewImpl;

public final class TopAlertClickListener implements View.OnClickListener {
    public final int kind;

    public final AlertState value;

    public TopAlertClickListener(AlertState value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override 
    public final void onClick(View view) {
        // Kind 0 expects a ReturnToOrder, 1 a Blocked and any other number a GpsAbsent alert; a
        // value of another subtype makes the cast throw ClassCastException.
        switch (kind) {
            case 0: {
                int ignored = TopAlertViewImpl.DEFAULT_FLAG;
                // Throws if value is null, before any cast or invocation.
                Intrinsics.checkNotNullParameter(value, "$value");
                ((AlertState.ReturnToOrder) value).action.invoke();
                break;
            }
            case 1: {
                int ignored = TopAlertViewImpl.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(value, "$value");
                ((AlertState.Blocked) value).action.invoke();
                break;
            }
            default: {
                int ignored = TopAlertViewImpl.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(value, "$value");
                ((AlertState.GpsAbsent) value).action.invoke();
            }
        }
    }
}
