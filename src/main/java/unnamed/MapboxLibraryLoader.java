/*
 * Loads the mapbox-gl native library once per successful attempt; the synchronized method and
 * static loaded flag stop concurrent or repeated loads, and the static block installs a
 * DefaultLibraryLoader as instance.
 */
package unnamed;

import com.mapbox.mapboxsdk.Mapbox;
import com.mapbox.mapboxsdk.log.Logger;

public abstract class MapboxLibraryLoader {
    public static boolean loaded;
    public static volatile MapboxLibraryLoader instance;

    public static synchronized void loadNativeLibrary() {
        try {
            if (!loaded) {
                loaded = true;
                ((DefaultLibraryLoader) instance).getClass();
                System.loadLibrary("mapbox-gl");
            }
        } catch (UnsatisfiedLinkError e) {
            // Reset so a later call can try again after a link failure.
            loaded = false;
            Logger.e("Mbgl-LibraryLoader", "Failed to load native shared library.", e);
            XDiagnostics.logSdkError("Failed to load native shared library.", e);
        }
    }

    static {
        ((MapboxModuleProvider) Mapbox.getModuleProvider()).getClass();
        instance = new DefaultLibraryLoader(null);
    }
}
