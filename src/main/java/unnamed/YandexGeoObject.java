/*
 * A geo object of the Yandex geocoder's answer (the GeoObject of a featureMember entry): its
 * point, "longitude latitude" in pos, and the geocoder's data on it (its address).
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public final class YandexGeoObject {
    @SerializedName("Point")
    private YandexPoint point;

    public final YandexPoint getPoint() {
        return this.point;
    }

    @SerializedName("metaDataProperty")
    private MetaDataProperty metaDataProperty;

    public final MetaDataProperty getMetaDataProperty() {
        return this.metaDataProperty;
    }

    /** What the geocoder tells of the object: its address. */
    public static final class MetaDataProperty {
        @SerializedName("GeocoderMetaData")
        private GeocoderMetaData geocoderMetaData;

        public final GeocoderMetaData getGeocoderMetaData() {
            return this.geocoderMetaData;
        }

        @Override
        public String toString() {
            return "MetaDataProperty(geocoderMetaData=" + this.geocoderMetaData + ')';
        }
    }

    @Override
    public String toString() {
        return "YandexGeoObject(point=" + this.point + ", metaDataProperty=" + this.metaDataProperty + ')';
    }
}
