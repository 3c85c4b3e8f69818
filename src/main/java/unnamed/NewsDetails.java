/*
 * One news item as the news screen opens it: its title, the date text under the JSON key dt (as in
 * the news list) and the full HTML content.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class NewsDetails {
    @SerializedName("id")
    @Expose
    private final int id;
    @SerializedName("dt")
    @Expose
    private final String date;
    @SerializedName("title")
    @Expose
    private final String title;
    @SerializedName("text")
    @Expose
    private final String content;

    public NewsDetails(int id, String date, String title, String content) {
        this.id = id;
        this.date = date;
        this.title = title;
        this.content = content;
    }

    public int getId() {
        return this.id;
    }

    public String getDate() {
        return this.date;
    }

    public String getTitle() {
        return this.title;
    }

    public String getContent() {
        return this.content;
    }
}
