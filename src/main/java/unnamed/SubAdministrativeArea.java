/*
 * Address component pairing a sub-administrative area name with its Locality. Each field is tagged
 * with p92 and a key name.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class SubAdministrativeArea {
    @SerializedName("Locality")
    private Locality locality;
    @SerializedName("SubAdministrativeAreaName")
    private String subAdministrativeAreaName;

    /**
     * Prints the name before the locality, which is the reverse of the field order.
     */
    public String toString() {
        StringBuilder builder = new StringBuilder("SubAdministrativeArea(subAdministrativeAreaName=");
        builder.append(this.subAdministrativeAreaName);
        builder.append(", locality=");
        builder.append(this.locality);
        builder.append(')');
        return builder.toString();
    }

    /**
     * Both fields are dereferenced directly, so hashing requires both to be non-null.
     */
    public int hashCode() {
        return this.locality.hashCode() + (this.subAdministrativeAreaName.hashCode() * 31);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SubAdministrativeArea)) {
            return false;
        }
        SubAdministrativeArea subAdministrativeArea = (SubAdministrativeArea) obj;
        // Compares the name first, then the locality, each through m01.b.
        return Intrinsics.areEqual(this.subAdministrativeAreaName, subAdministrativeArea.subAdministrativeAreaName) && Intrinsics.areEqual(this.locality, subAdministrativeArea.locality);
    }
}
