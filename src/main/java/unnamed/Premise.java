/*
 * Holds an address fragment that pairs a premise number with a postal code, read from the JSON
 * keys PremiseNumber and PostalCode, with value-style toString, equals and hashCode over both
 * fields.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class Premise {
    @SerializedName("PostalCode")
    private PostalCode postalCode;

    @SerializedName("PremiseNumber")
    private String premiseNumber;

    /**
     * Leaves both fields null until they are assigned through the annotated fields.
     */
    public Premise() {
    }

    public String toString() {
        StringBuilder sb = Builders.start("Premise(premiseNumber=");
        sb.append(this.premiseNumber);
        sb.append(", postalCode=");
        sb.append(this.postalCode);
        sb.append(')');
        return sb.toString();
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Premise)) {
            return false;
        }
        Premise premise = (Premise) obj;
        if (!Intrinsics.areEqual(this.premiseNumber, premise.premiseNumber)) {
            return false;
        }
        return Intrinsics.areEqual(this.postalCode, premise.postalCode);
    }

    public int hashCode() {
        // Combines the fields as postalCode.hashCode() plus 31 times premiseNumber.hashCode(),
        // matching equals, which compares the same two fields.
        return this.postalCode.hashCode() + (this.premiseNumber.hashCode() * 31);
    }
}
