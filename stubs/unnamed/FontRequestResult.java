/*
 * Stand-in for the font family read from a font resource that TypefaceCompatBase and
 * Api29TypefaceBuilder build typefaces from (a copy of AndroidX's FontResourcesParserCompat entries,
 * whose fields are not public): the family's fonts, each with its file, weight, slant, variation
 * settings, collection index and resource id.
 */
package unnamed;

public final class FontRequestResult {
    private FontRequestResult() {
    }

    public static final class FontFamilyResult {
        public final FontInfo[] entries;
        public final FontInfo[] fonts;

        public FontFamilyResult(FontInfo[] entries) {
            this.entries = entries;
            this.fonts = entries;
        }
    }

    public static final class FontInfo {
        public final String fileName;
        public final int weight;
        public final boolean italic;
        public final String axes;
        public final int ttcIndex;
        public final int resourceId;

        public FontInfo(String fileName, int weight, boolean italic, String axes, int ttcIndex, int resourceId) {
            this.fileName = fileName;
            this.weight = weight;
            this.italic = italic;
            this.axes = axes;
            this.ttcIndex = ttcIndex;
            this.resourceId = resourceId;
        }
    }
}
