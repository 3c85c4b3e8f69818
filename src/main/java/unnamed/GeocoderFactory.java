/*
 * Holds one geocoder of each kind the firm's settings can name (Yandex, Google, OSM and the
 * address parser); CallbackDispatcher (kind 24) turns the firm's list of searchers into the
 * geocoders to ask, in the order of their priority.
 */
package unnamed;

public final class GeocoderFactory<G> {
    public final G yandexGeocoder;
    public final G googleGeocoder;
    public final G osmGeocoder;
    public final G parserGeocoder;

    public GeocoderFactory(G yandexGeocoder, G googleGeocoder, G osmGeocoder, G parserGeocoder) {
        this.yandexGeocoder = yandexGeocoder;
        this.googleGeocoder = googleGeocoder;
        this.osmGeocoder = osmGeocoder;
        this.parserGeocoder = parserGeocoder;
    }
}
