/*
 * Gson-mapped wrapper around a single GeocoderResponseMetaData. Equality, hashing and the text
 * form all depend only on that field.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class ResponseMetaData {
    @SerializedName("GeocoderResponseMetaData")
    private GeocoderResponseMetaData geocoderResponse;

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ResponseMetaData)) {
            return false;
        }
        // Equality is delegated to Intrinsics.areEqual on the single field.
        if (!Intrinsics.areEqual(geocoderResponse, ((ResponseMetaData) other).geocoderResponse)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Hashing delegates to the same field that equals compares, so equal instances hash alike.
        return geocoderResponse.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder l = Builders.start("ResponseMetaDataProperty(geocoderResponse=");
        l.append(geocoderResponse);
        l.append(')');
        return l.toString();
    }
}
