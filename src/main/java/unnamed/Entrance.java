/*
 * Holds a nullable string key and value, and equals, hashCode and toString all use both fields, so
 * two instances with the same pair compare equal.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;

public final class Entrance {
    @SerializedName("key")
    @Expose
    private String key;

    @SerializedName("value")
    @Expose
    private String value;

    public final String getValue() {
        return this.value;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Entrance)) {
            return false;
        }
        Entrance entrance = (Entrance) obj;
        if (!Intrinsics.areEqual(this.key, entrance.key)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.value, entrance.value)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String streah = this.key;
        // A null field counts as 0, so key "a" with value null hashes to 97 * 31 + 0 = 3007.
        int hash = (streah == null ? 0 : streah.hashCode()) * 31;
        String value = this.value;
        return hash + ((value != null) ? value.hashCode() : 0);
    }

    @Override
    public String toString() {
        // The printed text starts with EntranceApiModel, not Entrance.
        return CharEnds.finish(
                Builders.start("EntranceApiModel(key=")
                        .append(this.key)
                        .append(", value="),
                                this.value,
                        ')');
    }
}
