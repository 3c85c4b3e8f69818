/*
 * The address service of the screens, built by the graph from the settings service and the socket
 * session. AddressService declares no operations of its own (only its search options), so the
 * service holds the two for the screens that reach them through it.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class AddressServiceImpl implements AddressService {
    public final SettingsService settingsService;
    public final LoginSession socketManager;

    public AddressServiceImpl(SettingsService settingsService, LoginSession socketManager) {
        Intrinsics.checkNotNullParameter(settingsService, "settingsService");
        Intrinsics.checkNotNullParameter(socketManager, "socketManager");
        this.settingsService = settingsService;
        this.socketManager = socketManager;
    }
}
