/*
 * The body of the Yandex geocoder's answer (YandexGeocodingResult.response): the collection of
 * geo objects found for the query.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public final class GeocodingResponse {
    @SerializedName("GeoObjectCollection")
    private GeoObjectCollection geoObjectCollection;

    public final GeoObjectCollection getGeoObjectCollection() {
        return this.geoObjectCollection;
    }

    @Override
    public String toString() {
        return "GeocodingResponse(geoObjectCollection=" + this.geoObjectCollection + ')';
    }
}
