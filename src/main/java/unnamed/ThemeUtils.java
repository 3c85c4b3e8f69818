/*
 * Theme lookup helpers that resolve a single attribute into a color or a ColorStateList, and
 * derive a disabled color from it. The two getters share TEMP_ARRAY, rewriting its one slot with
 * the attribute before each obtainStyledAttributes call. getDisabledThemeColor builds on both
 * getters.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;

public class ThemeUtils {
    public static final int[] CHECKED_STATE_SET = new int[]{16842912};
    public static final int[] DISABLED_STATE_SET = new int[]{-16842910};
    public static final int[] EMPTY_STATE_SET = new int[0];
    public static final int[] FOCUSED_STATE_SET = new int[]{16842908};
    public static final int[] PRESSED_STATE_SET = new int[]{16842919};
    /**
     * Holds one TypedValue per thread, created on first use and reused by later lookups on that
     * thread.
     */
    public static final ThreadLocal<TypedValue> TYPED_VALUE_CACHE = new ThreadLocal();
    public static final int[] TEMP_ARRAY = new int[1];

    /**
     * Only logs an error when index 117 of i12.j has no value in the context's theme; it never
     * throws.
     */
    public static void checkAppCompatTheme(View view, Context context) {
        TypedArray a = context.obtainStyledAttributes(i12.j);
        try {
            if (!a.hasValue(117)) {
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("View ");
                stringBuilder.append(view.getClass());
                stringBuilder.append(" is an AppCompat widget that can only be used with a Theme.AppCompat theme (or descendant).");
                Log.e("ThemeUtils", stringBuilder.toString());
            }
        } finally {
            a.recycle();
        }
    }

    public static int getDisabledThemeColor(Context context, int color) {
        ColorStateList csl = getThemeColorStateList(context, color);
        // A missing or stateless list makes the method scale the plain color's alpha instead.
        if (csl == null || !csl.isStateful()) {
            TypedValue typedValue = (TypedValue) TYPED_VALUE_CACHE.get();
            if (typedValue == null) {
                typedValue = new TypedValue();
                TYPED_VALUE_CACHE.set(typedValue);
            }
            context.getTheme().resolveAttribute(16842803, typedValue, true);
            float disabledAlpha = typedValue.getFloat();
            int colorPrimary = getThemeColor(context, color);
            // The color's alpha is multiplied by the resolved float and rounded, so alpha 255 with
            // 0.5 gives round(127.5) = 128, which goes to wu.c together with the color.
            return wu.c(colorPrimary, Math.round(((float) Color.alpha(colorPrimary)) * disabledAlpha));
        }
        // A stateful list supplies its own color for DISABLED_STATE_SET, falling back to its
        // default color.
        return csl.getColorForState(DISABLED_STATE_SET, csl.getDefaultColor());
    }

    public static int getThemeColor(Context context, int attr) {
        TEMP_ARRAY[0] = attr;
        TypedArray a = context.obtainStyledAttributes(null, TEMP_ARRAY);
        try {
            // An unset attribute yields 0.
            int color = a.getColor(0, 0);
            return color;
        } finally {
            a.recycle();
        }
    }

    public static ColorStateList getThemeColorStateList(Context context, int attr) {
        TEMP_ARRAY[0] = attr;
        TypedArray a = context.obtainStyledAttributes(null, TEMP_ARRAY);
        try {
            // A resource id is used first when r6.a can load it; otherwise getColorStateList reads
            // the value directly, which gives null when the attribute is not defined.
            if (a.hasValue(0)) {
                int id = a.getResourceId(0, 0);
                if (id != 0) {
                    ColorStateList colorStateList = r6.a(context, id);
                    if (colorStateList != null) {
                        return colorStateList;
                    }
                }
            }
            ColorStateList colorStateList2 = a.getColorStateList(0);
            return colorStateList2;
        } finally {
            a.recycle();
        }
    }
}
