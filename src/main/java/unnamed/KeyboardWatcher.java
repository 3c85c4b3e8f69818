/*
 * Watches the height of the soft keyboard over an activity. It is an invisible, zero-width popup
 * that stretches over the window's height and resizes with the keyboard; once shown at the
 * activity's content view (parentView), a KeyboardLayoutListener on its view compares the visible
 * frame with the screen and tells the listeners the keyboard height (0 when hidden).
 */
package unnamed;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import java.util.ArrayList;
import java.util.List;

public final class KeyboardWatcher extends PopupWindow {
    // The popup is shown at the parent's top left corner.
    public static final int DEFAULT_OFFSET = 0;

    public final Activity activity;
    public final View popupView;
    public View parentView;
    public final List<Listener> listeners = new ArrayList<>();
    public int keyboardHeight;

    public KeyboardWatcher(Activity activity) {
        super(activity);
        this.activity = activity;
        this.popupView = new FrameLayout(activity);
        setContentView(this.popupView);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                | WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        setWidth(0);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setBackgroundDrawable(new ColorDrawable(0));
    }

    public interface Listener {
        void onChanged(int keyboardHeight);
    }
}
