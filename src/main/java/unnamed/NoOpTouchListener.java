/*
 * A shared touch listener that does nothing and returns false, so the touch stays unconsumed and
 * goes on to other handling.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

/**
 * Не выполняет ничего и не поглощает касание.
 */
public final class NoOpTouchListener implements View.OnTouchListener {

    /**
     * Stateless, so one shared instance serves every view.
     */
    public static final NoOpTouchListener NO_OP_LISTENER = new NoOpTouchListener();

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        return false;
    }
}
