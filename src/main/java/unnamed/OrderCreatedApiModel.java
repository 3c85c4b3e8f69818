/*
 * Holds the id and text of a created order as JSON-mapped fields, with value equality, hashing and
 * a readable string form.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class OrderCreatedApiModel {
    /**
     * Both fields start null and no constructor assigns them, so equals, hashCode and toString all
     * accept null.
     */
    @SerializedName("id")
    @Expose
    private final Integer id = null;
    @SerializedName("text")
    @Expose
    private final String text = null;

    public final Integer getId() {
        return this.id;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof OrderCreatedApiModel))
            return false;

        OrderCreatedApiModel that = (OrderCreatedApiModel) other;
        if (!Intrinsics.areEqual(this.id, that.id))
            return false;
        if (!Intrinsics.areEqual(this.text, that.text))
            return false;

        return true;
    }

    public int hashCode() {
        // For example, id 5 with null text hashes to 5 * 31 + 0 = 155.
        return (this.id == null ? 0 : this.id.hashCode()) * 31 + (this.text != null ? this.text.hashCode() : 0);
    }

    public String toString() {
        StringBuilder sb = Builders.start("OrderCreatedApiModel(id=");
        sb.append(this.id);
        sb.append(", text=");
        return CharEnds.finish(sb, this.text, ')');
    }
}
