/*
 * Gson-mapped country part of an address, with fields bound to the JSON keys AddressLine,
 * CountryNameCode, CountryName and AdministrativeArea. It gives value equality over all four
 * fields, a hash built from the same four, and a readable string.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

/**
 * The fields are written only by Gson through reflection, since no constructor or setter assigns
 * them.
 */
@SuppressWarnings("unused")
public final class CountryAddress {

    @SerializedName("AddressLine")
    private String addressLine;

    @SerializedName("CountryNameCode")
    private String countryNameCode;

    @SerializedName("CountryName")
    private String countryName;

    @SerializedName("AdministrativeArea")
    private AdministrativeArea administrativeArea;

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CountryAddress)) return false;
        CountryAddress address = (CountryAddress) other;
        // Fields are compared in declaration order, and the first mismatch returns false.
        if (!Intrinsics.areEqual(addressLine, address.addressLine)) return false;
        if (!Intrinsics.areEqual(countryNameCode, address.countryNameCode)) return false;
        if (!Intrinsics.areEqual(countryName, address.countryName)) return false;
        if (!Intrinsics.areEqual(administrativeArea, address.administrativeArea)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Starts from addressLine's hash times 31, then HashUtils.mix folds in the two name
        // strings with the same multiplier, and administrativeArea's hash is added last.
        int result = addressLine.hashCode() * 31;
        result = HashUtils.mix(countryNameCode, result, 31);
        result = HashUtils.mix(countryName, result, 31);
        return administrativeArea.hashCode() + result;
    }

    @Override
    public String toString() {
        // The printed label is Country, not the class name.
        StringBuilder builder = Builders.start("Country(addressLine=");
        builder.append(addressLine);
        builder.append(", countryNameCode=");
        builder.append(countryNameCode);
        builder.append(", countryName=");
        builder.append(countryName);
        builder.append(", administrativeArea=");
        builder.append(administrativeArea);
        builder.append(')');
        return builder.toString();
    }
}
