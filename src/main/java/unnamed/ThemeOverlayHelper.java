/*
 * Wraps a context in a themed wrapper when the view's attributes or default style name a material
 * theme overlay, then layers any android:theme or app theme attribute on top. The overlay
 * attribute is read first, using the given default style attribute and style. The theme attributes
 * are read second, from the attribute set alone. When no overlay is set, the original context is
 * returned unchanged.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import telsanix.taxi711.R;

public class ThemeOverlayHelper {

    public static final int[] THEME_ATTRS = {
            android.R.attr.theme,
            R.attr.theme
    };

    public static final int[] OVERLAY_ATTRS = {
            R.attr.materialThemeOverlay
    };


    public static Context wrapWithOverlayTheme(
            Context context,
            AttributeSet attributeSet,
            int styleAttributeResId,
            int styleResId) {

        TypedArray array = context.obtainStyledAttributes(
                attributeSet, OVERLAY_ATTRS, styleAttributeResId, styleResId);

        int appThemeResId = array.getResourceId(0, 0);
        array.recycle();

        // Avoids wrapping twice: a context already themed with this same overlay id is returned as
        // is.
        boolean isAppOverlayTheme = context instanceof ThemedContextWrapper &&
                ((ThemedContextWrapper) context).themeResId == appThemeResId;

        if (appThemeResId != 0 && !isAppOverlayTheme) {
            Context overlayContext = new ThemedContextWrapper(context, appThemeResId);

            // Attempt to get the android:theme attribute and put it on the overlay
            array = context.obtainStyledAttributes(attributeSet, THEME_ATTRS);
            int androidThemeResId = array.getResourceId(0, 0);
            int appCompatThemeResId = array.getResourceId(1, 0);
            array.recycle();
            // android:theme wins; the app theme attribute is used only when android:theme is not set
            int overlayThemeResId = androidThemeResId != 0 ? androidThemeResId : appCompatThemeResId;
            if (overlayThemeResId != 0) {
                overlayContext.getTheme().applyStyle(overlayThemeResId, true);
            }

            return overlayContext;
        } else {
            return context;
        }
    }
}
