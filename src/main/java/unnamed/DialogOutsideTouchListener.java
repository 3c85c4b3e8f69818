/*
 * Forwards touches that fall outside a dialog's content area to the dialog as outside events. The
 * content bounds are the content view's position shifted by the left and top of the rect given at
 * construction. Touches inside are left unhandled; other touches are copied, rewritten and passed
 * to Dialog.onTouchEvent.
 */
package unnamed;

import android.app.Dialog;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public class DialogOutsideTouchListener implements View.OnTouchListener {

    public final Dialog dialog;
    public final int left;
    public final int top;
    public final int touchSlop;

    public DialogOutsideTouchListener(Dialog dialog, Rect rect) {
        this.dialog = dialog;
        this.left = rect.left;
        this.top = rect.top;
        // Window touch slop scaled for this dialog's display; used below to push rewritten events
        // past that margin.
        this.touchSlop = ViewConfiguration.get(dialog.getContext()).getScaledWindowTouchSlop();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        View content = v.findViewById(android.R.id.content);

        int left = this.left + content.getLeft();
        int right = left + content.getWidth();
        int top = this.top + content.getTop();
        int bottom = top + content.getHeight();

        // Touches inside return false, so the view handles them normally.
        boolean contains = new RectF(left, top, right, bottom).contains(event.getX(), event.getY());
        if (contains) {
            return false;
        }

        // Works on a copy, so the original event passed to the view is left unchanged.
        MotionEvent copy = MotionEvent.obtain(event);
        // A lifted finger becomes ACTION_OUTSIDE; on older API levels the next step overrides this
        // with ACTION_DOWN.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            copy.setAction(MotionEvent.ACTION_OUTSIDE);
        }
        // Below API level P the copy becomes an ACTION_DOWN placed at (-slop-1, -slop-1); with a
        // slop of 16 that is (-17, -17), outside the window by more than the slop.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            copy.setAction(MotionEvent.ACTION_DOWN);
            int padding = -touchSlop - 1;
            copy.setLocation(padding, padding);
        }

        v.performClick();
        return dialog.onTouchEvent(copy);
    }
}
