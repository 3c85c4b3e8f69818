/*
 * Gson-mapped wrapper around the "response" object of a geocoding reply. Equality, hashing and
 * text form are data-class style and depend only on that one field.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class YandexGeocodingResult {
    @SerializedName("response")
    private GeocodingResponse response;

    public final GeocodingResponse getResponse() {
        return this.response;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof YandexGeocodingResult)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.response, ((YandexGeocodingResult) other).response)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        if (this.response == null) {
            return 0;
        }
        return this.response.hashCode();
    }

    @Override
    public String toString() {
        return "YandexGeocodingResult(response=" + ((Object) this.response) + ')';
    }
}
