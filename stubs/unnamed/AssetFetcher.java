/*
 * Stand-in for the base of AssetFileProvider (a copy of a library internal that no file holds): it
 * keeps the asset manager and the asset's path, and subclasses report the type they load.
 */
package unnamed;

import android.content.res.AssetManager;

public abstract class AssetFetcher<T> {
    public final AssetManager assetManager;
    public final String assetPath;

    public AssetFetcher(AssetManager assetManager, String assetPath) {
        this.assetManager = assetManager;
        this.assetPath = assetPath;
    }

    public abstract Class getResourceType();
}
