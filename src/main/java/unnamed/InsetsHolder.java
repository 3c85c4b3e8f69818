/*
 * Watches how much of an activity's screen lies below the visible window frame (the soft
 * keyboard, for example). Creating it registers a LayoutInsetsListener on the root view; on each
 * layout pass that listener measures the height and tells the listeners here when it changed.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public final class InsetsHolder {
    /** Inset height before the first measurement. */
    public static final int defaultValue = -1;

    public final Activity activity;
    public final View rootView;
    public final List<Listener> listeners = new ArrayList<>();
    public int lastInsetHeight = defaultValue;

    public InsetsHolder(Activity activity, View rootView) {
        this.activity = activity;
        this.rootView = rootView;
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new LayoutInsetsListener(this));
    }

    public interface Listener {
        void onInsetsChanged(int height);
    }
}
