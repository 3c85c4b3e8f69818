/*
 * Marker icon drawn as a text bubble (MapMarker builds the bubble from the Google maps utility
 * layout).
 */
package unnamed;

public final class TextIcon extends ObservableIcon {

    public final String text;

    public TextIcon(String text) {
        this.text = text;
    }

    @Override
    public String getId() {
        return this.text;
    }
}
