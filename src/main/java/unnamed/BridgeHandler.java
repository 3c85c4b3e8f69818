/*
 * Takes a piece of script code the server sends to the app (for example showAlert('...') or
 * showBanner({...})) and turns it into an app event. EventType names those events; BannerData is
 * the banner's description as the code carries it in JSON.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public interface BridgeHandler {

    void handle(String rawCode);

    enum EventType {
        EVENT_SHOW_INFO_DIALOG,
        EVENT_SHOW_BANNER
    }

    final class BannerData {
        @SerializedName("id")
        private int id;
        @SerializedName("image")
        private String image;
        @SerializedName("title")
        private String title;
        @SerializedName("text")
        private String text;
        @SerializedName("link")
        private String link;

        public int getId() {
            return this.id;
        }

        public String getImage() {
            return this.image;
        }

        public String getTitle() {
            return this.title;
        }

        public String getText() {
            return this.text;
        }

        public String getLink() {
            return this.link;
        }
    }
}
