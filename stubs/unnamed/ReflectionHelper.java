// Stand-in for the drawable-builder library's reflection helper (a copy's missing class): GradientDrawable's state class and its fields, made accessible.
package unnamed;

import java.lang.reflect.Field;

public final class ReflectionHelper {
    public static final Class<?> drawableClass = stateClass();

    private ReflectionHelper() {
    }

    private static Class<?> stateClass() {
        try {
            return Class.forName("android.graphics.drawable.GradientDrawable$GradientState");
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    public static Field findField(Class<?> owner, String name) throws NoSuchFieldException {
        Field field = owner.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }
}
