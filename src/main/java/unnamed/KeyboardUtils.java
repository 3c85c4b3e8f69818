/*
 * Hides the soft keyboard from a screen.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.Fragment;

public final class KeyboardUtils {

    private KeyboardUtils() {
    }

    public static void hideKeyboard(Fragment fragment) {
        View view = fragment.getView();
        if (view == null && fragment.getActivity() != null) {
            view = fragment.getActivity().getCurrentFocus();
        }
        if (view == null) {
            return;
        }
        InputMethodManager manager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    // The activity's focused view gives up the keyboard; nothing happens when no view has focus.
    public static void hideKeyboard(Activity activity) {
        View view = activity.getCurrentFocus();
        if (view == null) {
            return;
        }
        InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    // Raises the soft keyboard for the activity's focused view (the field that just took focus).
    public static void showKeyboard(Activity activity) {
        View view = activity.getCurrentFocus();
        if (view == null) {
            return;
        }
        InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            manager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /**
     * A delay in milliseconds from seconds and milliseconds, Kotlin default-argument style: bit 0
     * of defaultsMask set means seconds takes its default of 0.
     */
    public static long delayOf(int seconds, int millis, int defaultsMask) {
        if ((defaultsMask & 1) != 0) {
            seconds = 0;
        }
        return seconds * 1000L + millis;
    }

    /** Whether the flag is set: null counts as not set. */
    public static boolean isTrue(Boolean flag) {
        return flag != null && flag;
    }
}
