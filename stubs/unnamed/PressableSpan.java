/*
 * Stand-in for the link span that ClickableLinkMovement presses (a copy of a library internal): no
 * file holds it; a click goes to its listener, a long press to its callback with its three
 * arguments.
 */
package unnamed;

import android.view.View;
import android.text.style.ClickableSpan;

public class PressableSpan extends ClickableSpan {
    public View.OnClickListener listener;
    public LongPressCallback callback;
    public Object arg1;
    public Object arg2;
    public Object arg3;

    @Override
    public void onClick(View widget) {
        if (this.listener != null) {
            this.listener.onClick(widget);
        }
    }

    public interface LongPressCallback {
        void onLongPress(Object arg1, Object arg2, Object arg3);
    }
}
