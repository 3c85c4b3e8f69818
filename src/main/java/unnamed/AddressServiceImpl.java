/*
 * The address service of the screens, built by the graph from the settings service and the socket
 * session. AddressService declares no operations of its own (only its search options), so the
 * service holds the two for the screens that reach them through it. It also holds one geocoder of
 * each kind the firm's search order can name (GeocoderFactory) and, from the firm's settings, the
 * ones that order names, in its order (CallbackDispatcher kind 24): a map point that the firm's own
 * geocoder finds nothing at is asked of them in turn (AddressServiceGeocoding).
 */
package unnamed;

import java.util.Collections;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import telsanix.all.TelsaNixApplication;

public final class AddressServiceImpl implements AddressService {
    public final SettingsService settingsService;
    public final LoginSession socketManager;
    public final GeocoderFactory<AddressSource> geocoderFactory;
    // The geocoders of the firm's search order; Google's place is empty (its source is out of the build).
    public volatile List<AddressSource> geocoders = Collections.emptyList();

    @SuppressWarnings("unchecked")
    public AddressServiceImpl(SettingsService settingsService, LoginSession socketManager) {
        Intrinsics.checkNotNullParameter(settingsService, "settingsService");
        Intrinsics.checkNotNullParameter(socketManager, "socketManager");
        this.settingsService = settingsService;
        this.socketManager = socketManager;
        this.geocoderFactory = new GeocoderFactory<>(
                new YandexAddressServiceSource((TelsaNixApplication) AppUtils.application, (OrdersApiHolder) socketManager),
                null,
                new OSMAddressServiceSource(),
                new ParserAddressSource());
        ((SettingsServiceImpl) settingsService).getAvailableSearchers()
                .map(new CallbackDispatcher(this.geocoderFactory))
                .subscribe(found -> this.geocoders = (List<AddressSource>) found);
    }
}
