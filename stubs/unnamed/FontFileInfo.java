/*
 * Stand-in for a font that a font provider returned (a copy of AndroidX's FontsContractCompat.FontInfo,
 * whose fields are not public): where it is, its weight, slant and collection index.
 */
package unnamed;

import android.net.Uri;

public final class FontFileInfo {
    public final Uri uri;
    public final int weight;
    public final boolean italic;
    public final int ttcIndex;

    public FontFileInfo(Uri uri, int weight, boolean italic, int ttcIndex) {
        this.uri = uri;
        this.weight = weight;
        this.italic = italic;
        this.ttcIndex = ttcIndex;
    }
}
