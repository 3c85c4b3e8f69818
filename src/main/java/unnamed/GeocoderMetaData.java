package unnamed;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class GeocoderMetaData {
    @SerializedName("Address")
    private Address address;
    @SerializedName("AddressDetails")
    private AddressDetails addressDetails;
    @SerializedName("kind")
    private String kind;
    @SerializedName("precision")
    private String precision;
    @SerializedName("text")
    private String text;

    public final Address getAddress() {
        return address;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GeocoderMetaData)) {
            return false;
        }
        GeocoderMetaData geocoderMetaData = (GeocoderMetaData) obj;
        return Intrinsics.areEqual(precision, geocoderMetaData.precision) && Intrinsics.areEqual(text, geocoderMetaData.text) && Intrinsics.areEqual(kind, geocoderMetaData.kind) && Intrinsics.areEqual(address, geocoderMetaData.address) && Intrinsics.areEqual(addressDetails, geocoderMetaData.addressDetails);
    }

    @Override
    public int hashCode() {
        return addressDetails.hashCode() + ((address.hashCode() + HashUtils.mix(kind, HashUtils.mix(text, precision.hashCode() * 31, 31), 31)) * 31);
    }

    @Override
    public String toString() {
        StringBuilder builder = Builders.start("GeocoderMetaData(precision=");
        builder.append(precision);
        builder.append(", text=");
        builder.append(text);
        builder.append(", kind=");
        builder.append(kind);
        builder.append(", address=");
        builder.append(address);
        builder.append(", addressDetails=");
        builder.append(addressDetails);
        builder.append(')');
        return builder.toString();
    }
}
