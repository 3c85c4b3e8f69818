/*
 * A banner the server asks the app to show over the map (showBanner in the bridge code): its id,
 * where it sits, the address of its picture (empty when it has none), its title and text, and the
 * link it leads to.
 */
package unnamed;

public final class BannerModel {
    public final int id;
    public final BannerPosition position;
    public final String imageUrl;
    public final String title;
    public final String text;
    public final String link;

    public BannerModel(int id, BannerPosition position, String imageUrl, String title, String text, String link) {
        this.id = id;
        this.position = position;
        this.imageUrl = imageUrl;
        this.title = title;
        this.text = text;
        this.link = link;
    }

    public enum BannerPosition {
        Top
    }

    @Override
    public String toString() {
        return "BannerModel(id=" + this.id + ", position=" + this.position + ", imageUrl=" + this.imageUrl + ", title=" + this.title + ", text=" + this.text + ", link=" + this.link + ')';
    }
}
