/*
 * Forwards each observed date-time to the authorized activity's points view (pre-order time). Values that
 * arrive while that view is null are dropped, not kept for later.
 */
package unnamed;

import java.time.LocalDateTime;

import telsanix.all.ui.main_screen.authorized.AuthorizedActivity;

public final class PreOrderDateObserver<T> implements androidx.lifecycle.Observer<T> {
    public final AuthorizedActivity activity;

    public PreOrderDateObserver(AuthorizedActivity authorizedActivity) {
        this.activity = authorizedActivity;
    }

    @Override
    public final void onChanged(T obj) {
        LocalDateTime time = (LocalDateTime) obj;
        CurrentPointsView panel = this.activity.pointsView;
        if (panel != null) {
            panel.setDatePreOrder(time);
        }
    }
}
