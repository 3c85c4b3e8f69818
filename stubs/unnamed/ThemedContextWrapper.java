/*
 * Stand-in for the theme wrapper that ThemeOverlayHelper puts around a context (a copy of a
 * library internal that no file holds): a ContextThemeWrapper that remembers its theme id.
 */
package unnamed;

import android.content.Context;

import androidx.appcompat.view.ContextThemeWrapper;

public class ThemedContextWrapper extends ContextThemeWrapper {
    public final int themeResId;

    public ThemedContextWrapper(Context base, int themeResId) {
        super(base, themeResId);
        this.themeResId = themeResId;
    }
}
