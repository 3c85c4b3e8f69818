/*
 * Read-only interface that exposes settings values as things to observe. A few values come as
 * MutableDriverList and most as ReadOnlyDriverList streams, typed by what they carry: flags, counts, text,
 * policies, configs, a geo point and string lists. Two direct getters return a default label and a
 * selected index. It declares only accessors; the app's own choices come as MutableDriverList and are set on them.
 */
package unnamed;

import java.util.List;

public interface SettingsService {
    /**
     * The MutableDriverList accessors (values the app itself changes) are grouped first, and every observe method below returns a
     * ReadOnlyDriverList instead.
     */
    MutableDriverList<Boolean> getProvidingLocation();

    MutableDriverList<Boolean> getConfirmOrderCreate();

    MutableDriverList<Boolean> getNightMode();

    MutableDriverList<String> getSelectedLanguage();

    MutableDriverList<Settings.MapProvider> getPreferredMap();

    /**
     * Whether the app plays its notification sounds; the user's choice, kept across starts.
     */
    MutableDriverList<Boolean> getSoundEnabled();

    /** Whether the map shows its zoom in/out buttons; the user's choice, kept across starts. */
    MutableDriverList<Boolean> enableZoomButtons();

    /**
     * Whether the current-order screen draws attention to the change-price button when the search
     * for a car takes long; the user's choice, kept across starts, on by default.
     */
    MutableDriverList<Boolean> getHighlightSetting();

    /**
     * The order-creation policy (may an order be made while no driver is free) arrives as one
     * policy per emission.
     */
    ReadOnlyDriverList<Settings.OrderCreationPolicy> getAllowedMode();

    ReadOnlyDriverList<Settings.PreOrderConfig> getPromo();

    ReadOnlyDriverList<Settings.RegulatorConfig> getBonusProgram();

    ReadOnlyDriverList<Settings.TravelGuide> getTravelGuide();

    ReadOnlyDriverList<Settings.Currency> getCurrencySymbol();

    ReadOnlyDriverList<Settings.FirmType> getServiceType();

    ReadOnlyDriverList<List<Settings.PasswordRequestMethod>> getAuthMethods();

    ReadOnlyDriverList<Boolean> getPrepaymentEnabled();

    ReadOnlyDriverList<Boolean> getTipsEnabled();

    ReadOnlyDriverList<Boolean> getMultipleFirms();

    ReadOnlyDriverList<Boolean> getCashAllowed();

    ReadOnlyDriverList<Boolean> getSettingsReceived();

    ReadOnlyDriverList<Boolean> getPromoCodesEnabled();

    ReadOnlyDriverList<Boolean> getAddressEnabled();

    ReadOnlyDriverList<Boolean> getChildSeatEnabled();

    ReadOnlyDriverList<Boolean> getBonusesEnabled();

    ReadOnlyDriverList<Boolean> getCommentEnabled();
    /** Whether the main bottom sheet opens expanded while the route has fewer than two points. */
    ReadOnlyDriverList<Boolean> getExpandMainBottomSheet();

    ReadOnlyDriverList<Integer> getOrderCountLimit();

    ReadOnlyDriverList<Integer> getMaxStops();

    ReadOnlyDriverList<Integer> getMaxPassengers();

    ReadOnlyDriverList<String> getSupportPhone();

    ReadOnlyDriverList<String> getContactEmail();

    ReadOnlyDriverList<String> getSupport();

    ReadOnlyDriverList<String> getWorkingHours();

    ReadOnlyDriverList<String> getQiwiPaymentUrl();

    ReadOnlyDriverList<String> getWebsiteUrl();

    /** The firm's driver app (driver_app_package_name): its package name, or a link; "" until the settings come. */
    ReadOnlyDriverList<String> getDriverAppPackageName();

    ReadOnlyDriverList<String> getPaymentMethods();

    ReadOnlyDriverList<GeoPoint> getCityCenter();

    ReadOnlyDriverList<List<String>> getCarClasses();

    /**
     * Unlike the accessors above, these two return the current value directly rather than
     * something to observe.
     */
    String getContractInfo();

    /** The firm's pattern for a valid mobile phone number, or null when the firm sets none. */
    String getPhoneRegex();

    int getMaxDrivers();

    /** How long a driver waits on the spot for free before paid waiting starts, in seconds. */
    long getFreeAwaitSeconds();

    /**
     * The current language tag; empty until the user has chosen one.
     */
    String getLanguage();
}
