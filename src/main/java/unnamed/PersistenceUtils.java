/*
 * Reads the app-start facts kept in Persistence that the main screen uses to decide whether to
 * point the user at the new settings: how many times the app was started, and whether the new
 * settings screen has already been shown. Missing keys read as 0 and false.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class PersistenceUtils {
    public static final String LAUNCH_COUNT = "launchCount";
    public static final String NEW_SETTINGS_SHOWN = "newSettingsShown";

    private PersistenceUtils() {
    }

    public static int getLaunchCount(Persistence persistence) {
        Intrinsics.checkNotNullParameter(persistence, "<this>");
        Integer count = persistence.getInt(LAUNCH_COUNT);
        return count == null ? 0 : count.intValue();
    }

    public static boolean isNewSettingsShown(Persistence persistence) {
        Intrinsics.checkNotNullParameter(persistence, "<this>");
        Boolean shown = persistence.getBoolean(NEW_SETTINGS_SHOWN);
        return shown != null && shown.booleanValue();
    }
}
