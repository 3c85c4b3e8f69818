/*
 * Hides the soft keyboard from a screen.
 */
package unnamed;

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
}
