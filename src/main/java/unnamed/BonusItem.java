/*
 * One entry of the bonus history as the server sends it: when it happened ("yyyy-MM-dd HH:mm:ss"
 * text), what it was and the amount as text. Fields are filled from JSON by reflection.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.Objects;

public final class BonusItem {
    @SerializedName("date")
    @Expose
    private String date;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("amount")
    @Expose
    private String amount;

    public final String getDate() {
        return this.date;
    }

    public final String getName() {
        return this.name;
    }

    public final String getAmount() {
        return this.amount;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BonusItem)) {
            return false;
        }
        BonusItem other = (BonusItem) o;
        return Objects.equals(this.date, other.date) && Objects.equals(this.name, other.name)
                && Objects.equals(this.amount, other.amount);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.date, this.name, this.amount);
    }

    @Override
    public String toString() {
        return "BonusItem(date=" + this.date + ", name=" + this.name + ", amount=" + this.amount + ")";
    }
}
