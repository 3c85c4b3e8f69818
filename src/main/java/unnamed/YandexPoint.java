/*
 * Value type with one string field tagged "pos", compared and hashed by that string and printed as
 * "YandexPoint(pos=...)".
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class YandexPoint {

    @SerializedName("pos")
    private String position;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof YandexPoint)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.position, ((YandexPoint) obj).position)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Calls hashCode on position directly, so position must be non-null here.
        return this.position.hashCode();
    }

    @Override
    public final String toString() {
        return CharEnds.finish(Builders.start("YandexPoint(pos="), this.position, ')');
    }
}
