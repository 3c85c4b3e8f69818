/*
 * Value wrapper around one envelope, mapped to a field named Envelope; equality, hash and text
 * form depend on that envelope alone.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class BoundedBy {
    @SerializedName(value = "Envelope")
    private Envelope envelope;

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof BoundedBy)) return false;

        BoundedBy that = (BoundedBy) other;
        if (!Intrinsics.areEqual(this.envelope, that.envelope)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Requires a non-null envelope, while equals treats two null envelopes as equal.
        return this.envelope.hashCode();
    }

    @Override
    public String toString() {
        return "BoundedBy(envelope=" + this.envelope + ')';
    }
}
