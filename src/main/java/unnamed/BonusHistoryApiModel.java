/*
 * Holds a current value and a list of bonus items, each field annotated with its name, and gives
 * the model value-based equality, hashing and a string form built from both fields.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;

public final class BonusHistoryApiModel {
    @SerializedName("current")
    @Expose
    private String current;
    @SerializedName("history")
    @Expose
    private List<BonusItem> bonuses;

    public final List<BonusItem> getBonuses() {
        return bonuses;
    }

    public final String getCurrent() {
        return current;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        // The instanceof test also rejects null and any other type, so field comparison only
        // happens between two models.
        if (!(o instanceof BonusHistoryApiModel))
            return false;
        else {
            if (!Intrinsics.areEqual(this.current, ((BonusHistoryApiModel) o).current))
                return false;
            if (!Intrinsics.areEqual(this.bonuses, ((BonusHistoryApiModel) o).bonuses))
                return false;
            return true;
        }
    }

    @Override
    public int hashCode() {
        int i = this.current == null ? 0 : this.current.hashCode();
        List<BonusItem> bonuses = this.bonuses;
        // Null fields count as 0, so a current of "a" with null bonuses hashes to "a".hashCode() *
        // 31 + 0.
        return i * 31 + (bonuses == null ? 0 : bonuses.hashCode());
    }

    @Override
    public String toString() {
        return CharEnds.finish(Builders.start("BonusHistoryApiModel(current=").append((Object) this.current).append(", bonuses="), this.bonuses, ')');
    }
}
