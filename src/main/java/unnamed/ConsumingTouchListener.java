/*
 * Singleton touch listener that returns true for every event, so the view it is attached to treats
 * all touches as handled and never runs its own onTouchEvent.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import telsanix.all.ui.main_screen.authorized.main.view.points_view.first_point_view.FirstPointViewImpl;

public final class ConsumingTouchListener implements View.OnTouchListener {
    public static final ConsumingTouchListener INSTANCE = new ConsumingTouchListener();

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // value is read but not used
        int unused = FirstPointViewImpl.companionValue;
        return true;
    }
}
