/*
 * Gson-mapped metadata of one geocoder answer: the text that was looked up, how many objects were
 * found and how many were returned. Equality, hashing and the text form cover all three fields.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class GeocoderResponseMetaData {
    @SerializedName("request")
    private String request;
    @SerializedName("found")
    private String found;
    @SerializedName("results")
    private String results;

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GeocoderResponseMetaData)) {
            return false;
        }
        GeocoderResponseMetaData that = (GeocoderResponseMetaData) other;
        return Intrinsics.areEqual(request, that.request) && Intrinsics.areEqual(found, that.found)
                && Intrinsics.areEqual(results, that.results);
    }

    @Override
    public int hashCode() {
        int result = request == null ? 0 : request.hashCode();
        result = HashUtils.mix(found, result * 31, 31);
        return result + (results == null ? 0 : results.hashCode());
    }

    @Override
    public String toString() {
        return Builders.start("GeocoderResponseMetaData(request=").append(request).append(", found=")
                .append(found).append(", results=").append(results).append(')').toString();
    }
}
