/*
 * A MapStyle that holds a style URL and prints it as URLMapStyle(url='...').
 */
package unnamed;

public final class UrlMapStyle implements MapStyle {
    public final String url;

    public UrlMapStyle(String str) {
        this.url = str;
    }

    @Override
    public String toString() {
        return StringEnds.finish(Builders.start("URLMapStyle(url='"), this.url, "')");
    }
}
