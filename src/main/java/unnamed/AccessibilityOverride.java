/*
 * Decides once, when the class loads, how reflective members are made accessible. Java below 9
 * gets LegacyAccessibilityOverride and later versions get ModernAccessibilityOverride, shared
 * through impl.
 */
package unnamed;

import java.lang.reflect.AccessibleObject;

public abstract class AccessibilityOverride {
    public static final AccessibilityOverride impl;

    public abstract void makeAccessible(AccessibleObject accessibleObject);

    static {
        AccessibilityOverride accessibilityOverride;
        if (JavaVersionInfo.majorVersion < 9) {
            accessibilityOverride = new LegacyAccessibilityOverride();
        } else {
            accessibilityOverride = new ModernAccessibilityOverride();
        }
        impl = accessibilityOverride;
    }
}
