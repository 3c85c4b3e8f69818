/*
 * Layout listener on a KeyboardWatcher's popup view: the part of the screen below the popup's
 * visible frame is the keyboard. Each change of that height goes to the watcher's listeners.
 */
package unnamed;

import android.graphics.Rect;
import android.view.ViewTreeObserver;

public final class KeyboardLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final KeyboardWatcher watcher;

    public KeyboardLayoutListener(KeyboardWatcher watcher) {
        this.watcher = watcher;
    }

    @Override
    public void onGlobalLayout() {
        Rect visibleFrame = new Rect();
        watcher.popupView.getWindowVisibleDisplayFrame(visibleFrame);
        int screenHeight = watcher.activity.getResources().getDisplayMetrics().heightPixels;
        int keyboardHeight = Math.max(0, screenHeight - visibleFrame.bottom);
        if (keyboardHeight != watcher.keyboardHeight) {
            watcher.keyboardHeight = keyboardHeight;
            for (KeyboardWatcher.Listener listener : watcher.listeners) {
                listener.onChanged(keyboardHeight);
            }
        }
    }
}
