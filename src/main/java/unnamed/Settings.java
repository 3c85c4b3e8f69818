/*
 * Read-only holder for a firm's client configuration, filled by one long constructor call and
 * afterwards only read. Small nested value types group related settings: a regulator range,
 * pre-order time bounds, a currency, payment gateway data, searcher entries and a travel guide.
 * Each nested type has field-by-field equals, hashCode and toString. Enums name fixed choices such
 * as password request methods, firm type, order-creation policy and map provider. Settings
 * compares, hashes and prints every one of its fields, so two instances are equal exactly when all
 * their fields match.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.time.Duration;
import java.util.Collection;
import java.util.List;

/**
 * Every field is final and set only in the constructor, and there are no setters, so a changed
 * configuration means building a new Settings. List fields hold whatever list the caller passed,
 * so their contents stay fixed only as long as that list does.
 */
public final class Settings {
    /**
     * Ways a password can be requested. allowedPasswordRequestMethods holds the ones a firm
     * permits, compared with List.equals, so order and duplicates matter: [Sms, Call] differs from
     * [Call, Sms].
     */
    public enum PasswordRequestMethod {
        Sms,
        Call,
        ExistingPass
    }

    /**
     * Each constant carries a lowercase string that getStringValue returns. For example, Cargo
     * gives "cargo" while name() gives "Cargo", so valueOf accepts only the capitalised form and
     * throws on the lowercase one.
     */
    public enum FirmType {
        Taxi("taxi"), Evacuator("evacuator"), Ambulance("ambulance"), Cargo("cargo");

        private final String stringValue;

        FirmType(String stringValue) {
            this.stringValue = stringValue;
        }

        public final String getStringValue() {
            return stringValue;
        }

    }

    /**
     * Three-way choice stored in isOrderCreationWithoutDriversAllowed; unlike a boolean it has a
     * middle state, AllowedWithWarning.
     */
    public enum OrderCreationPolicy {
        Allowed,
        DoesNotAllowed,
        AllowedWithWarning
    }

    /**
     * Pair of url and header; the shared DISABLED instance with two empty strings is the one
     * toString prints as TravelGuide.disabled.
     */
    public static final class TravelGuide {
        public static final Companion Companion = new Companion(null);
        public static final TravelGuide DISABLED = new TravelGuide("", "");

        public final String url;
        public final String header;

        /**
         * Only url is checked, and checkNotNullParameter throws on null; header is stored as
         * given.
         */
        public TravelGuide(String url, String header) {
            Intrinsics.checkNotNullParameter(url, "url");
            this.url = url;
            this.header = header;
        }

        @Override
        public String toString() {
            // The check uses equals rather than identity, so any guide with an empty url and an
            // empty header prints as TravelGuide.disabled, not only the DISABLED constant itself.
            return (Intrinsics.areEqual(this, DISABLED) ? "TravelGuide.disabled" : "TravelGuide(url=" + this.url + ", header=" + this.header + ')');
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof TravelGuide)) {
                return false;
            }
            TravelGuide other = (TravelGuide) obj;
            // areEqual treats two nulls as equal and otherwise delegates to String.equals.
            if (!Intrinsics.areEqual(this.url, other.url)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.header, other.header)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Uses url as the leading term times 31 plus header, matching equals over the same two
            // fields. For DISABLED both empty strings hash to 0, giving 0.
            return this.header.hashCode() + (this.url.hashCode() * 31);
        }

        /**
         * Empty companion with no state or methods; only its static instance exists.
         */
        public static final class Companion {
            public Companion(DefaultConstructorMarker marker) {
            }
        }
    }

    /**
     * Lower bound, upper bound and step for an adjustable value. Equality and the hash use all
     * three ints.
     */
    public static final class RegulatorConfig {

        /**
         * All zeros: isEnabled is false because maxValue does not exceed minValue, and hasStep is
         * false because step is not positive.
         */
        public static final RegulatorConfig DEFAULT = new RegulatorConfig(0,0,0);

        public final int minValue;
        public final int maxValue;
        public final int step;

        public RegulatorConfig(int minValue, int maxValue, int step) {
            this.minValue = minValue;
            this.maxValue = maxValue;
            this.step = step;
        }

        public final boolean hasStep() {
            // A zero or negative step counts as no step; for example, step -5 returns false.
            return this.step > 0;
        }

        /** Whether the price may be changed at all: the firm gives a range to move it in. */
        public final boolean isEnabled() {
            // Equal bounds count as disabled: minValue 100 with maxValue 500 is enabled, while 300
            // with 300 is not.
            return this.maxValue > this.minValue;
        }

        @Override
        public String toString() {
            return "RegulatorConfig(minValue=" + this.minValue + ", maxValue=" + this.maxValue + ", step=" + this.step + ')';
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof RegulatorConfig)) {
                return false;
            }
            RegulatorConfig other = (RegulatorConfig) obj;
            if (this.minValue != other.minValue) {
                return false;
            }
            if (this.maxValue != other.maxValue) {
                return false;
            }
            return this.step == other.step;
        }

        @Override
        public int hashCode() {
            // For (1, 2, 3): (1*31 + 2)*31 + 3 = 33*31 + 3 = 1026.
            return (((this.minValue * 31) + this.maxValue) * 31) + this.step;
        }
    }

    /**
     * Window measured from the present time, held as two Durations that the constructor stores
     * without comparing them.
     */
    public static final class PreOrderConfig {

        public static final Companion Companion = new Companion(null);
        /**
         * The default window runs from 15 minutes to 24 hours ahead.
         */
        public static final PreOrderConfig DEFAULT = new PreOrderConfig(Duration.ofMinutes(15L), Duration.ofHours(24L));

        public final Duration minTimeFromCurrent;
        public final Duration maxTimeFromCurrent;

        public PreOrderConfig(Duration minTimeFromCurrent, Duration maxTimeFromCurrent) {
            this.minTimeFromCurrent = minTimeFromCurrent;
            this.maxTimeFromCurrent = maxTimeFromCurrent;
        }

        @Override
        public String toString() {
            return "PreOrderConfig(minTimeFromCurrent=" + this.minTimeFromCurrent + ", maxTimeFromCurrent=" + this.maxTimeFromCurrent + ')';
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof PreOrderConfig)) {
                return false;
            }
            PreOrderConfig other = (PreOrderConfig) obj;
            // Duration.equals compares total seconds and nanos, so a window built with
            // Duration.ofMinutes(60) equals one built with Duration.ofHours(1).
            if (!Intrinsics.areEqual(this.minTimeFromCurrent, other.minTimeFromCurrent)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.maxTimeFromCurrent, other.maxTimeFromCurrent)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Same pattern as the other nested types: the first field's hash times 31, plus the
            // second field's hash.
            return this.maxTimeFromCurrent.hashCode() + (this.minTimeFromCurrent.hashCode() * 31);
        }

        public static final class Companion {
            public Companion(DefaultConstructorMarker marker) {
            }
        }
    }

    /**
     * Pair of a currency symbol and code, compared field by field.
     */
    public static final class Currency {

        public static final Companion Companion = new Companion(null);
        /**
         * Both strings are empty, so its hashCode is 0 * 31 + 0 = 0.
         */
        public static final Currency EMPTY = new Currency("", "");
        public final String symbol;
        public final String isoCode;

        public Currency(String symbol, String isoCode) {
            this.symbol = symbol;
            this.isoCode = isoCode;
        }

        @Override
        public String toString() {
            return "Currency(symbol=" + this.symbol + ", isoCode=" + this.isoCode + ')';
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Currency)) {
                return false;
            }
            Currency other = (Currency) obj;
            if (!Intrinsics.areEqual(this.symbol, other.symbol)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.isoCode, other.isoCode)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return this.isoCode.hashCode() + (this.symbol.hashCode() * 31);
        }

        public static final class Companion {
            public Companion(DefaultConstructorMarker marker) {
            }
        }
    }

    /**
     * Payment gateway data: two identifiers and a collection of token source names.
     */
    public static final class GooglePayInfo {
        public final String merchantId;
        public final String gatewayId;
        /**
         * Equality on this field uses the collection's own equals. A List and a Set holding the
         * same names never compare equal, and for a List the order of names counts.
         */
        public final Collection<String> tokenSources;

        public GooglePayInfo(String merchantId, String gatewayId, Collection<String> tokenSources) {
            this.merchantId = merchantId;
            this.gatewayId = gatewayId;
            this.tokenSources = tokenSources;
        }

        @Override
        public String toString() {
            return "GooglePayInfo(merchantId=" + this.merchantId + ", gatewayId=" + this.gatewayId + ", tokenSources=" + this.tokenSources + ')';
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof GooglePayInfo)) {
                return false;
            }
            GooglePayInfo other = (GooglePayInfo) obj;
            if (!Intrinsics.areEqual(this.merchantId, other.merchantId)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.gatewayId, other.gatewayId)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.tokenSources, other.tokenSources)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Folds in merchantId, then gatewayId, then tokenSources, multiplying the running
            // value by 31 before adding each next hash.
            return this.tokenSources.hashCode() + ((this.gatewayId.hashCode() + (this.merchantId.hashCode() * 31)) * 31);
        }
    }

    /**
     * Named searcher with an int priority; two entries are equal only when both name and priority
     * match.
     */
    public static final class AvailableSearcher {
        public final String name;
        public final int priority;

        public AvailableSearcher(String name, int priority) {
            // A null name throws here, before either field is set.
            Intrinsics.checkNotNullParameter(name, "name");
            this.name = name;
            this.priority = priority;
        }

        @Override
        public String toString() {
            return "AvailableSearcher(name=" + this.name + ", priority=" + this.priority + ')';
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof AvailableSearcher)) {
                return false;
            }
            AvailableSearcher other = (AvailableSearcher) obj;
            if (!Intrinsics.areEqual(this.name, other.name)) {
                return false;
            }
            return this.priority == other.priority;
        }

        @Override
        public int hashCode() {
            // For example, name "a" (hash 97) with priority 2 gives 97*31 + 2 = 3009.
            return (this.name.hashCode() * 31) + this.priority;
        }
    }

    /**
     * Map sources a firm can pick from; no Settings field holds one of these.
     */
    public enum MapProvider {
        Google, OSM, TwoGIS, Mapbox, GoogleHybrid
    }

    /**
     * Search mode stored in multiOneRowSearchType and null-checked in the constructor.
     */
    public enum MultiOneRowSearchType {
        TelsaNix, OSM
    }

    public final String firmLanguageCode;
    /**
     * Plain int position: equals compares it with == and hashCode adds its raw value.
     */
    public final int carClassDefaultPosition;
    public final GooglePayInfo googlePayInfo;
    /**
     * The same list object the constructor received, viewed as List<PasswordRequestMethod>.
     */
    public final List<PasswordRequestMethod> allowedPasswordRequestMethods;
    public final String qiwiPhone;
    public final String firmEmail;
    /**
     * Settings equality here depends on RegulatorConfig.equals over min, max and step.
     */
    public final RegulatorConfig regulatorConfig;
    /**
     * Never null after construction, because the constructor rejects null for it.
     */
    public final MultiOneRowSearchType multiOneRowSearchType;
    public final boolean includeCityInAddressText;
    public final List<String> cancelReasons;
    /**
     * GeoPoint enters equals and hashCode through its own methods, which decide how coordinates
     * compare.
     */
    public final GeoPoint centerOfMap;
    public final List<String> badRatingReasons;
    /**
     * Compared through PreOrderConfig.equals, so windows with equal Durations match even if they
     * were built from different units.
     */
    public final PreOrderConfig preOrderConfig;
    public final Currency firmCurrency;
    public final boolean isCoordinatesOrderAllowed;
    /**
     * Compared as a list, so entry order matters; the priority inside each entry does not sort the
     * list here.
     */
    public final List<AvailableSearcher> availableSearchers;
    /**
     * Also the caller's own list, as with allowedPasswordRequestMethods.
     */
    public final List<RouteTimeProvider> allowedRouteTimeProviders;
    public final String yandexApiKey;
    public final String dispatcherPhone;
    public final String driverAppPackageName;
    public final String driverInvitingText;
    /**
     * Never null after construction; the constructor checks it.
     */
    public final FirmType firmType;
    public final boolean travelGuideAvailable;
    public final String paymentSystem;
    public final String textToShowBeforeSelectCard;
    public final String phoneMobileRegex;
    public final int freeAwaitTimeMinutes;
    public final boolean isChangeBonusInRunningOrderEnabled;
    public final boolean isEntranceRequired;
    /**
     * Despite the is-prefix, this holds a three-state OrderCreationPolicy, and it is never null
     * after construction.
     */
    public final OrderCreationPolicy isOrderCreationWithoutDriversAllowed;
    public final boolean isSecondPointRequired;
    public final int maxCountOfOrders;
    public final int maxPointsCount;
    public final String osmTileServer;
    public final boolean recalculateRouteInRunningStatus;
    public final boolean showRouteInSearchCar;
    public final String countryCode;
    public final boolean expandMainBottomSheet;
    public final boolean isHouseRequiredForFirstAddress;
    public final boolean isCityAllowedAsFirstPoint;
    public final int maxCountOfOrdersReception;
    public final boolean showPriceDescriptionForOptions;
    public final boolean allowSwitchBetweenHybridAndTaximeter;


    /**
     * Stores each argument in the field of the same name, with no copying and no validation beyond
     * three null checks. Arguments must come in this exact order: many adjacent parameters share a
     * type, such as maxCountOfOrders and maxPointsCount, and a swap still compiles.
     */
    public Settings(String firmLanguageCode,
                    int carClassDefaultPosition,
                    GooglePayInfo googlePayInfo,
                    List<? extends PasswordRequestMethod> allowedPasswordRequestMethods,
                    String qiwiPhone,
                    String firmEmail,
                    RegulatorConfig regulatorConfig,
                    MultiOneRowSearchType multiOneRowSearchType,
                    boolean includeCityInAddressText,
                    List<String> cancelReasons,
                    GeoPoint centerOfMap,
                    List<String> badRatingReasons,
                    PreOrderConfig preOrderConfig,
                    Currency firmCurrency,
                    boolean isCoordinatesOrderAllowed,
                    List<AvailableSearcher> availableSearchers,
                    List<? extends RouteTimeProvider> allowedRouteTimeProviders,
                    String yandexApiKey,
                    String dispatcherPhone,
                    String driverAppPackageName,
                    String driverInvitingText,
                    FirmType firmType,
                    boolean travelGuideAvailable,
                    String paymentSystem,
                    String textToShowBeforeSelectCard,
                    String phoneMobileRegex,
                    int freeAwaitTimeMinutes,
                    boolean isChangeBonusInRunningOrderEnabled,
                    boolean isEntranceRequired,
                    OrderCreationPolicy isOrderCreationWithoutDriversAllowed,
                    boolean isSecondPointRequired,
                    int maxCountOfOrders,
                    int maxPointsCount,
                    String osmTileServer,
                    boolean recalculateRouteInRunningStatus,
                    boolean showRouteInSearchCar,
                    String countryCode,
                    boolean expandMainBottomSheet,
                    boolean isHouseRequiredForFirstAddress,
                    boolean isCityAllowedAsFirstPoint,
                    int maxCountOfOrdersReception,
                    boolean showPriceDescriptionForOptions,
                    boolean allowSwitchBetweenHybridAndTaximeter) {
        // Only these three enum parameters are checked; a null among them throws before any field
        // is assigned.
        Intrinsics.checkNotNullParameter(multiOneRowSearchType, "multiOneRowSearchType");
        Intrinsics.checkNotNullParameter(firmType, "firmType");
        Intrinsics.checkNotNullParameter(isOrderCreationWithoutDriversAllowed, "isOrderCreationWithoutDriversAllowed");
        this.firmLanguageCode = firmLanguageCode;
        this.carClassDefaultPosition = carClassDefaultPosition;
        this.googlePayInfo = googlePayInfo;
        // The cast only narrows the static element type from ? extends to the exact type. The
        // field keeps the caller's list, so later changes to that list show through this Settings.
        this.allowedPasswordRequestMethods = (List<PasswordRequestMethod>) allowedPasswordRequestMethods;
        this.qiwiPhone = qiwiPhone;
        this.firmEmail = firmEmail;
        this.regulatorConfig = regulatorConfig;
        this.multiOneRowSearchType = multiOneRowSearchType;
        this.includeCityInAddressText = includeCityInAddressText;
        this.cancelReasons = cancelReasons;
        this.centerOfMap = centerOfMap;
        this.badRatingReasons = badRatingReasons;
        this.preOrderConfig = preOrderConfig;
        this.firmCurrency = firmCurrency;
        this.isCoordinatesOrderAllowed = isCoordinatesOrderAllowed;
        this.availableSearchers = availableSearchers;
        this.allowedRouteTimeProviders = (List<RouteTimeProvider>) allowedRouteTimeProviders;
        this.yandexApiKey = yandexApiKey;
        this.dispatcherPhone = dispatcherPhone;
        this.driverAppPackageName = driverAppPackageName;
        this.driverInvitingText = driverInvitingText;
        this.firmType = firmType;
        this.travelGuideAvailable = travelGuideAvailable;
        this.paymentSystem = paymentSystem;
        this.textToShowBeforeSelectCard = textToShowBeforeSelectCard;
        this.phoneMobileRegex = phoneMobileRegex;
        this.freeAwaitTimeMinutes = freeAwaitTimeMinutes;
        this.isChangeBonusInRunningOrderEnabled = isChangeBonusInRunningOrderEnabled;
        this.isEntranceRequired = isEntranceRequired;
        this.isOrderCreationWithoutDriversAllowed = isOrderCreationWithoutDriversAllowed;
        this.isSecondPointRequired = isSecondPointRequired;
        this.maxCountOfOrders = maxCountOfOrders;
        this.maxPointsCount = maxPointsCount;
        this.osmTileServer = osmTileServer;
        this.recalculateRouteInRunningStatus = recalculateRouteInRunningStatus;
        this.showRouteInSearchCar = showRouteInSearchCar;
        this.countryCode = countryCode;
        this.expandMainBottomSheet = expandMainBottomSheet;
        this.isHouseRequiredForFirstAddress = isHouseRequiredForFirstAddress;
        this.isCityAllowedAsFirstPoint = isCityAllowedAsFirstPoint;
        this.maxCountOfOrdersReception = maxCountOfOrdersReception;
        this.showPriceDescriptionForOptions = showPriceDescriptionForOptions;
        this.allowSwitchBetweenHybridAndTaximeter = allowSwitchBetweenHybridAndTaximeter;
    }


    @Override
    public String toString() {
        // Prints every field in declaration order. Nested types print through their own toString;
        // for example, the default regulator appears as
        // regulatorConfig=RegulatorConfig(minValue=0, maxValue=0, step=0).
        return "Settings(firmLanguageCode=" + this.firmLanguageCode + ", carClassDefaultPosition=" + this.carClassDefaultPosition + ", googlePayInfo=" + this.googlePayInfo + ", allowedPasswordRequestMethods=" + this.allowedPasswordRequestMethods + ", qiwiPhone=" + this.qiwiPhone + ", firmEmail=" + this.firmEmail + ", regulatorConfig=" + this.regulatorConfig + ", multiOneRowSearchType=" + this.multiOneRowSearchType + ", includeCityInAddressText=" + this.includeCityInAddressText + ", cancelReasons=" + this.cancelReasons + ", centerOfMap=" + this.centerOfMap + ", badRatingReasons=" + this.badRatingReasons + ", preOrderConfig=" + this.preOrderConfig + ", firmCurrency=" + this.firmCurrency + ", isCoordinatesOrderAllowed=" + this.isCoordinatesOrderAllowed + ", availableSearchers=" + this.availableSearchers + ", allowedRouteTimeProviders=" + this.allowedRouteTimeProviders + ", yandexApiKey=" + this.yandexApiKey + ", dispatcherPhone=" + this.dispatcherPhone + ", driverAppPackageName=" + this.driverAppPackageName + ", driverInvitingText=" + this.driverInvitingText + ", firmType=" + this.firmType + ", travelGuideAvailable=" + this.travelGuideAvailable + ", paymentSystem=" + this.paymentSystem + ", textToShowBeforeSelectCard=" + this.textToShowBeforeSelectCard + ", phoneMobileRegex=" + this.phoneMobileRegex + ", freeAwaitTimeMinutes=" + this.freeAwaitTimeMinutes + ", isChangeBonusInRunningOrderEnabled=" + this.isChangeBonusInRunningOrderEnabled + ", isEntranceRequired=" + this.isEntranceRequired + ", isOrderCreationWithoutDriversAllowed=" + this.isOrderCreationWithoutDriversAllowed + ", isSecondPointRequired=" + this.isSecondPointRequired + ", maxCountOfOrders=" + this.maxCountOfOrders + ", maxPointsCount=" + this.maxPointsCount + ", osmTileServer=" + this.osmTileServer + ", recalculateRouteInRunningStatus=" + this.recalculateRouteInRunningStatus + ", showRouteInSearchCar=" + this.showRouteInSearchCar + ", countryCode=" + this.countryCode + ", expandMainBottomSheet=" + this.expandMainBottomSheet + ", isHouseRequiredForFirstAddress=" + this.isHouseRequiredForFirstAddress + ", isCityAllowedAsFirstPoint=" + this.isCityAllowedAsFirstPoint + ", maxCountOfOrdersReception=" + this.maxCountOfOrdersReception + ", showPriceDescriptionForOptions=" + this.showPriceDescriptionForOptions + ", allowSwitchBetweenHybridAndTaximeter=" + this.allowSwitchBetweenHybridAndTaximeter + ')';
    }

    /**
     * Checks the fields in declaration order and returns false at the first mismatch. The
     * instanceof test also makes equals(null) false.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Settings)) {
            return false;
        }
        Settings other = (Settings) obj;
        // areEqual is null-safe: two nulls match, while null against a value does not.
        if (!Intrinsics.areEqual(this.firmLanguageCode, other.firmLanguageCode)) {
            return false;
        }
        if (this.carClassDefaultPosition != other.carClassDefaultPosition) {
            return false;
        }
        if (!Intrinsics.areEqual(this.googlePayInfo, other.googlePayInfo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.allowedPasswordRequestMethods, other.allowedPasswordRequestMethods)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.qiwiPhone, other.qiwiPhone)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.firmEmail, other.firmEmail)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.regulatorConfig, other.regulatorConfig)) {
            return false;
        }
        // Enum fields compare by reference, which is enough because each constant is a single
        // instance.
        if (this.multiOneRowSearchType != other.multiOneRowSearchType) {
            return false;
        }
        if (this.includeCityInAddressText != other.includeCityInAddressText) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cancelReasons, other.cancelReasons)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.centerOfMap, other.centerOfMap)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.badRatingReasons, other.badRatingReasons)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.preOrderConfig, other.preOrderConfig)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.firmCurrency, other.firmCurrency)) {
            return false;
        }
        if (this.isCoordinatesOrderAllowed != other.isCoordinatesOrderAllowed) {
            return false;
        }
        if (!Intrinsics.areEqual(this.availableSearchers, other.availableSearchers)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.allowedRouteTimeProviders, other.allowedRouteTimeProviders)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.yandexApiKey, other.yandexApiKey)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dispatcherPhone, other.dispatcherPhone)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.driverAppPackageName, other.driverAppPackageName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.driverInvitingText, other.driverInvitingText)) {
            return false;
        }
        if (this.firmType != other.firmType) {
            return false;
        }
        if (this.travelGuideAvailable != other.travelGuideAvailable) {
            return false;
        }
        if (!Intrinsics.areEqual(this.paymentSystem, other.paymentSystem)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.textToShowBeforeSelectCard, other.textToShowBeforeSelectCard)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.phoneMobileRegex, other.phoneMobileRegex)) {
            return false;
        }
        if (this.freeAwaitTimeMinutes != other.freeAwaitTimeMinutes) {
            return false;
        }
        if (this.isChangeBonusInRunningOrderEnabled != other.isChangeBonusInRunningOrderEnabled) {
            return false;
        }
        if (this.isEntranceRequired != other.isEntranceRequired) {
            return false;
        }
        if (this.isOrderCreationWithoutDriversAllowed != other.isOrderCreationWithoutDriversAllowed) {
            return false;
        }
        if (this.isSecondPointRequired != other.isSecondPointRequired) {
            return false;
        }
        if (this.maxCountOfOrders != other.maxCountOfOrders) {
            return false;
        }
        if (this.maxPointsCount != other.maxPointsCount) {
            return false;
        }
        if (!Intrinsics.areEqual(this.osmTileServer, other.osmTileServer)) {
            return false;
        }
        if (this.recalculateRouteInRunningStatus != other.recalculateRouteInRunningStatus) {
            return false;
        }
        if (this.showRouteInSearchCar != other.showRouteInSearchCar) {
            return false;
        }
        if (!Intrinsics.areEqual(this.countryCode, other.countryCode)) {
            return false;
        }
        if (this.expandMainBottomSheet != other.expandMainBottomSheet) {
            return false;
        }
        if (this.isHouseRequiredForFirstAddress != other.isHouseRequiredForFirstAddress) {
            return false;
        }
        if (this.isCityAllowedAsFirstPoint != other.isCityAllowedAsFirstPoint) {
            return false;
        }
        if (this.maxCountOfOrdersReception != other.maxCountOfOrdersReception) {
            return false;
        }
        if (this.showPriceDescriptionForOptions != other.showPriceDescriptionForOptions) {
            return false;
        }
        if (this.allowSwitchBetweenHybridAndTaximeter != other.allowSwitchBetweenHybridAndTaximeter) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Starts from firmLanguageCode's hash and folds in each field as result*31 + fieldHash, so
        // the result depends on field order, and int overflow simply wraps. For example, with an
        // empty language code and carClassDefaultPosition 2, the first two steps give 0 and then
        // 0*31 + 2 = 2.
        int result = this.firmLanguageCode.hashCode();
        result = result * 31 + this.carClassDefaultPosition;
        result = result * 31 + this.googlePayInfo.hashCode();
        result = result * 31 + this.allowedPasswordRequestMethods.hashCode();
        result = result * 31 + this.qiwiPhone.hashCode();
        result = result * 31 + this.firmEmail.hashCode();
        result = result * 31 + this.regulatorConfig.hashCode();
        // Enum hashCode is the identity hash of the constant, so the total is stable only within
        // one process run.
        result = result * 31 + this.multiOneRowSearchType.hashCode();
        // Booleans add 1 for true and 0 for false.
        result = result * 31 + (this.includeCityInAddressText ? 1 : 0);
        result = result * 31 + this.cancelReasons.hashCode();
        result = result * 31 + this.centerOfMap.hashCode();
        result = result * 31 + this.badRatingReasons.hashCode();
        result = result * 31 + this.preOrderConfig.hashCode();
        result = result * 31 + this.firmCurrency.hashCode();
        result = result * 31 + (this.isCoordinatesOrderAllowed ? 1 : 0);
        result = result * 31 + this.availableSearchers.hashCode();
        result = result * 31 + this.allowedRouteTimeProviders.hashCode();
        result = result * 31 + this.yandexApiKey.hashCode();
        result = result * 31 + this.dispatcherPhone.hashCode();
        result = result * 31 + this.driverAppPackageName.hashCode();
        result = result * 31 + this.driverInvitingText.hashCode();
        result = result * 31 + this.firmType.hashCode();
        result = result * 31 + (this.travelGuideAvailable ? 1 : 0);
        result = result * 31 + this.paymentSystem.hashCode();
        result = result * 31 + this.textToShowBeforeSelectCard.hashCode();
        result = result * 31 + this.phoneMobileRegex.hashCode();
        result = result * 31 + this.freeAwaitTimeMinutes;
        result = result * 31 + (this.isChangeBonusInRunningOrderEnabled ? 1 : 0);
        result = result * 31 + (this.isEntranceRequired ? 1 : 0);
        result = result * 31 + this.isOrderCreationWithoutDriversAllowed.hashCode();
        result = result * 31 + (this.isSecondPointRequired ? 1 : 0);
        result = result * 31 + this.maxCountOfOrders;
        result = result * 31 + this.maxPointsCount;
        result = result * 31 + this.osmTileServer.hashCode();
        result = result * 31 + (this.recalculateRouteInRunningStatus ? 1 : 0);
        result = result * 31 + (this.showRouteInSearchCar ? 1 : 0);
        result = result * 31 + this.countryCode.hashCode();
        result = result * 31 + (this.expandMainBottomSheet ? 1 : 0);
        result = result * 31 + (this.isHouseRequiredForFirstAddress ? 1 : 0);
        result = result * 31 + (this.isCityAllowedAsFirstPoint ? 1 : 0);
        result = result * 31 + this.maxCountOfOrdersReception;
        result = result * 31 + (this.showPriceDescriptionForOptions ? 1 : 0);
        result = result * 31 + (this.allowSwitchBetweenHybridAndTaximeter ? 1 : 0);
        return result;
    }
}
