/*
 * Stand-in for the asset pack location type that AssetPackLocation (a copy of a Play Core
 * internal) extends: no file holds it; it holds only the getters AssetPackLocation implements.
 */
package unnamed;

public abstract class PackLocation {
    public abstract String getAssetsPath();

    public abstract int getPackStorageMethod();

    public abstract String getPath();
}
