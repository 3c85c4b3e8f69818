/*
 * Models one administrative area as two fields whose serialized keys come from @SerializedName:
 * the area name and a nested SubAdministrativeArea. Equality, hash code and text form are all
 * based on both fields together.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class AdministrativeArea {
    @SerializedName("AdministrativeAreaName")
    private String administrativeAreaName;
    @SerializedName("SubAdministrativeArea")
    private SubAdministrativeArea subAdministrativeArea;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AdministrativeArea)) {
            return false;
        }
        AdministrativeArea administrativeArea = (AdministrativeArea) obj;
        // Both fields must match for equality: the name first, then the nested area.
        if (!Intrinsics.areEqual(this.administrativeAreaName, administrativeArea.administrativeAreaName)) {
            return false;
        }
        return Intrinsics.areEqual(this.subAdministrativeArea, administrativeArea.subAdministrativeArea);
    }

    @Override
    public int hashCode() {
        // Computed as name.hashCode() * 31 + subAdministrativeArea.hashCode(), which calls methods
        // on both fields directly and so needs both to be non-null.
        return this.subAdministrativeArea.hashCode() + (this.administrativeAreaName.hashCode() * 31);
    }

    @Override
    public String toString() {
        StringBuilder builder = Builders.start("AdministrativeArea(administrativeAreaName=");
        builder.append(this.administrativeAreaName);
        builder.append(", subAdministrativeArea=");
        builder.append(this.subAdministrativeArea);
        builder.append(')');
        return builder.toString();
    }
}
