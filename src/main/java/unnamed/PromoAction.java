/*
 * One promo action (news item) as the server lists it: its id, title, short text and description,
 * the dates it runs between, the bonus amount it gives (if any) and the text shown to an invited
 * friend.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;

public final class PromoAction {
    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("title")
    @Expose
    private final String title = null;
    @SerializedName("short_text")
    @Expose
    private final String shortText = null;
    @SerializedName("description")
    @Expose
    private final String description = null;
    @SerializedName("start_date")
    @Expose
    private final String startDate = null;
    @SerializedName("finish_date")
    @Expose
    private final String finishDate = null;
    @SerializedName("amount")
    @Expose
    private final Integer amount = null;
    @SerializedName("friend_description")
    @Expose
    private final String friendDescription = null;

    public final int getId() {
        return this.id;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getShortText() {
        return this.shortText;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getStartDate() {
        return this.startDate;
    }

    public final String getFinishDate() {
        return this.finishDate;
    }

    public final Integer getAmount() {
        return this.amount;
    }

    public final String getFriendDescription() {
        return this.friendDescription;
    }
}
