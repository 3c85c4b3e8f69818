/*
 * Holds process-wide settings in mutable static fields that the static setters overwrite. Until a
 * setter runs, the strings are empty and buildNumber is -1.
 */
package unnamed;

public final class AppConfig {

    public static String baseUrl = "";

    public static String language = "";

    public static String region = "";

    public static int buildNumber = -1;

    public static final void setBaseUrl(String base) {
        baseUrl = base;
    }

    public static final void setLanguage(String lang) {
        region = lang;
    }

    public static final void setBuildNumber(int value) {
        buildNumber = value;
    }

    public static final void setRegion(String reg) {
        language = reg;
    }
}
