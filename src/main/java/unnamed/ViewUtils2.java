/*
 * Routes view helper calls to one ow2 implementation chosen once by API level, and exposes
 * transition alpha as an animatable Property whose getter and setter both go through that
 * implementation.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Build;
import android.util.Property;
import android.view.View;

public class ViewUtils2 {

    public static ow2 impl;

    static {
        // Levels are tested from highest to lowest so the newest matching subclass wins; for
        // example, API 26 fails the 29 check and gets mw2, and anything below 19 falls back to the
        // base ow2.
        if (Build.VERSION.SDK_INT >= 29) {
            impl = new nw2();
        } else if (Build.VERSION.SDK_INT >= 23) {
            impl = new mw2();
        } else if (Build.VERSION.SDK_INT >= 22) {
            impl = new lw2();
        } else if (Build.VERSION.SDK_INT >= 21) {
            impl = new kw2();
        } else if (Build.VERSION.SDK_INT >= 19) {
            impl = new jw2();
        } else {
            impl = new ow2();
        }
    }

    /**
     * This field is declared after the block that assigns impl, so static initialization has
     * chosen impl before the property's getter or setter can run.
     */
    public static final Property<View, Float> TRANSLATION_ALPHA =
            new Property<View, Float>(Float.class, "translationAlpha") {
                @Override
                public Float get(View object) {
                    return getTransitionAlpha(object);
                }

                @Override
                public void set(View object, Float value) {
                    impl.e(object, value);
                }
            };

    static {
        new Property<View, Rect>(Rect.class, "clipBounds") {
            @Override
            public Rect get(View object) {
                return Build.VERSION.SDK_INT >= 18 ? object.getClipBounds() : null;
            }

            @Override
            public void set(View object, Rect value) {
                ou2.E(object, value);
            }
        };
    }

    public static float getTransitionAlpha(View v) {
        return impl.b(v);
    }

    public static void setLeftTopRightBottom(View v, int left, int top, int right, int bottom) {
        impl.d(v, left, top, right, bottom);
    }

    /**
     * From API 18 the id wraps the view itself; on older levels only the window token is wrapped,
     * which is null while the view is detached.
     */
    public static ey2 getWindowId(View view) {
        if (Build.VERSION.SDK_INT >= 18) {
            return new dy2(view);
        } else {
            return new cy2(view.getWindowToken());
        }
    }
}
