/*
 * Gson-mapped pair of string corners with value-style equals, hashCode and toString.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class Envelope {
    /**
     * Both corners stay as the strings received from JSON, and nothing parses them into
     * coordinates.
     */
    @SerializedName("lowerCorner")
    private String lowerCorner;
    @SerializedName("upperCorner")
    private String upperCorner;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Envelope)) {
            return false;
        }
        Envelope envelope = (Envelope) obj;
        // areEqual compares the fields with null handling, so two envelopes with null corners are
        // equal.
        if (!Intrinsics.areEqual(this.lowerCorner, envelope.lowerCorner) || !Intrinsics.areEqual(this.upperCorner, envelope.upperCorner)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Assumes both corners are set, because hashCode dereferences them directly, unlike
        // equals.
        int hashCode = this.lowerCorner.hashCode();
        // Example: hashes h1 and h2 combine as h2 + h1 * 31.
        return this.upperCorner.hashCode() + (hashCode * 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = Builders.start("Envelope(lowerCorner=");
        builder.append(this.lowerCorner);
        builder.append(", upperCorner=");
        return CharEnds.finish(builder, this.upperCorner, ')');
    }
}
