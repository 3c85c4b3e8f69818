/*
 * A geo object of the Yandex geocoder's answer (the GeoObject of a featureMember entry): its
 * point, "longitude latitude" in pos.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public final class YandexGeoObject {
    @SerializedName("Point")
    private YandexPoint point;

    public final YandexPoint getPoint() {
        return this.point;
    }

    @Override
    public String toString() {
        return "YandexGeoObject(point=" + this.point + ')';
    }
}
