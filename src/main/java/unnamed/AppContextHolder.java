/*
 * Holds the running Application for the maps module. UniversalMapsInitializer stores it at
 * process start, before Application.onCreate; map markers read it to inflate text bubbles.
 */
package unnamed;

import android.app.Application;

public final class AppContextHolder {
    public static Application application;
}
