/*
 * Process-wide facts about the running app (name, version code and name, package), set once by the
 * Application at start.
 */
package unnamed;

public final class AppInfo {
    public static String appName = "";
    public static int versionCode;
    public static String versionName = "";
    public static String packageName = "";

    private AppInfo() {
    }

    public static void setAppName(String name) {
        appName = name;
    }

    public static void setVersionCode(int code) {
        versionCode = code;
    }

    public static void setVersionName(String name) {
        versionName = name;
    }

    public static void setPackageName(String name) {
        packageName = name;
    }
}
