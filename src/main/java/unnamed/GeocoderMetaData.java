/*
 * Gson-mapped metadata for one geocoder result: precision, text, kind, a structured Address and an
 * AddressDetails. The outer class is a value type whose equals, hashCode and toString cover all
 * five fields. Address exposes its formatted text and its components, each a kind and name pair.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class GeocoderMetaData {
    /**
     * JSON names are case-sensitive: Address, AddressDetails and Components are capitalized, while
     * the other keys are lower case.
     */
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
        // Address and AddressDetails do not override equals, so those two fields match only when
        // both are null or both hold the same object.
        return Intrinsics.areEqual(precision, geocoderMetaData.precision) && Intrinsics.areEqual(text, geocoderMetaData.text) && Intrinsics.areEqual(kind, geocoderMetaData.kind) && Intrinsics.areEqual(address, geocoderMetaData.address) && Intrinsics.areEqual(addressDetails, geocoderMetaData.addressDetails);
    }

    @Override
    public int hashCode() {
        // This calls hashCode directly on precision, address and addressDetails, so all three must
        // be non-null here, although equals accepts nulls. text and kind go through HashUtils.mix
        // with a 31 multiplier.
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

    /** The address of a geo object: its full text and its parts, each a kind with its name. */
    public static final class Address {
        @SerializedName("formatted")
        private String formatted;
        @SerializedName("Components")
        private java.util.List<Component> components;

        public final java.util.List<Component> getComponents() {
            // A missing Components array leaves the field null, so callers get an empty list
            // instead and never null.
            return this.components == null ? java.util.Collections.emptyList() : this.components;
        }

        @Override
        public String toString() {
            return "Address(formatted=" + this.formatted + ", components=" + this.components + ')';
        }
    }

    /** One part of an address: its kind (country, province, locality, street, house, ...) and name. */
    public static final class Component {
        @SerializedName("kind")
        private String kind;
        @SerializedName("name")
        private String name;

        /**
         * Null when the JSON item has no kind, because Gson leaves absent fields at their default;
         * getName behaves the same way.
         */
        public final String getKind() {
            return this.kind;
        }

        public final String getName() {
            return this.name;
        }

        @Override
        public String toString() {
            return "Component(kind=" + this.kind + ", name=" + this.name + ')';
        }
    }

    /** The address in the geocoder's older nested form; nothing reads its parts. */
    public static final class AddressDetails {
        @Override
        public String toString() {
            return "AddressDetails()";
        }
    }
}
