/*
 * One entry of the Yandex geocoder's featureMember list: the geo object found.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public final class FeatureMember {
    @SerializedName("GeoObject")
    private YandexGeoObject geoObject;

    public final YandexGeoObject getGeoObject() {
        return this.geoObject;
    }

    @Override
    public String toString() {
        return "FeatureMember(geoObject=" + this.geoObject + ')';
    }
}
