/*
 * Holds client settings that Gson reads from a JSON object, one field per key named in
 * @SerializedName. There is no constructor or setter, so values arrive only through Gson's
 * reflection, and any key missing from the JSON leaves its field null. Every setting is kept as a
 * String except travelGuide, which is a Boolean, and the getters hand back the unparsed value.
 * equals, hashCode and toString walk the same 52 fields in the same order. The nested
 * InitServiceSearchOrder is a separate name-and-priority value with its own equality.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

/**
 * Instances compare by value over every field, so two models read from identical JSON are equal
 * and share a hash code.
 */
public final class SettingsApiModel {

    @SerializedName("allow_coord_order") @Expose private String allowCoordOrder;
    @SerializedName("allow_orders_without_driver") @Expose private String allowOrderWithoutDriver;
    /**
     * Gson matches on the quoted key, not on the Java name, so the field can be renamed freely
     * while the key must match the server exactly.
     */
    @SerializedName("allow_order_with_city_in_first_point") @Expose private String isCityAllowedAsFirstPoint;
    @SerializedName("allow_switch_between_taximeter_and_hybrid") @Expose private String allowSwitchBetweenTaximeterAndHybrid;
    @SerializedName("api_key_yandex_mobile") @Expose private String apiKeyYandex;
    @SerializedName("disp_phone") @Expose private String dispPhone;
    @SerializedName("driver_app_package_name") @Expose private String driverAppPackageName;
    @SerializedName("besplatnoe_ogidanie") @Expose private String freeAwaitTime;
    @SerializedName("centr_karti") @Expose private String centrKarti;
    @SerializedName("osm_tile_server") @Expose private String osmTileServer;
    @SerializedName("currency") @Expose private String currency;
    @SerializedName("currency_unicode") @Expose private String currencyUnicode;
    @SerializedName("current_pager_item") @Expose private String currentPagerItem;
    @SerializedName("email_dlya_otzivov_voditelei") @Expose private String emailDlyaOtzivovVoditelei;
    @SerializedName("granica_snijenia_stoimosti_v_cliente") @Expose private String granicaSnijeniaStoimostiVCliente;
    @SerializedName("hide_sms_button") @Expose private String hideSmsButton;
    @SerializedName("kod_strani") @Expose private String kodStrani;
    @SerializedName("language") @Expose private String language;
    /**
     * Gson stores a JSON number or boolean given for a String field as its text, so a server value
     * 5 arrives here as "5".
     */
    @SerializedName("max_points_count") @Expose private String maxPointsCount;
    @SerializedName("nakrutka_increment") @Expose private String nakrutkaIncrement;
    @SerializedName("order_cancel_reason") @Expose private String orderCancelReason;
    @SerializedName("payment_system_in_client_app") @Expose private String paymentSystemInClientApp;
    @SerializedName("payment_url_client") @Expose private String paymentUrlClient;
    @SerializedName("prevent_listen_password") @Expose private String preventListenPassword;
    @SerializedName("requery_entry_entrance") @Expose private String requeryEntryEntrance;
    /**
     * Read independently of the max_count_orders_reception key further down; the two values are
     * compared and hashed separately.
     */
    @SerializedName("max_count_orders") @Expose private String maxCountOrders;
    @SerializedName("text_pered_add_card") @Expose private String textPeredAddCard;
    @SerializedName("text_warning_select_card") @Expose private String textWarningSelectCard;
    @SerializedName("time_before_predv") @Expose private String timeBeforePredv;
    @SerializedName("without_second_point") @Expose private String withoutSecondPoint;
    /**
     * Held as a String despite the is prefix, so a JSON true arrives as "true" and a missing key
     * as null.
     */
    @SerializedName("is_house_required_for_first_address") @Expose private String isHouseRequiredForFirstAddress;
    @SerializedName("bad_rating_reason") @Expose private String badRatingReason;
    @SerializedName("min_time_preorder_create_minute") @Expose private String minTimePreOrderCreateMinute;
    @SerializedName("phone_qiwi_for_client") @Expose private String phoneQiwi;
    @SerializedName("type_of_service") @Expose private String typeOfService;
    @SerializedName("show_drivers_interval") @Expose private String showDriversInterval;
    @SerializedName("sms_link_driver_app") @Expose private String driverInvitingText;
    /**
     * Being a String, this value must come from the server as a JSON string; Gson's String adapter
     * reports a syntax error for a nested object or array, and any JSON text inside the string is
     * left for callers to parse.
     */
    @SerializedName("search_address_order") @Expose private String searchAddressOrderJsonInfo;
    @SerializedName("googlepay_gateway") @Expose private String googlePayGatewayId; // google pay api
    @SerializedName("googlepay_gatewayMerchantId") @Expose private String googlePayMerchantId; // google pay api
    @SerializedName("google_token_sources") @Expose private String googleTokenSources;
    @SerializedName("multi_search_type") @Expose private String multiOneRowSearchType;
    @SerializedName("disable_change_bonus_in_order") @Expose private String disableChangeBonusInOrder;
    @SerializedName("phone_mask_mobile") @Expose private String phoneMaskMobileRegex;
    @SerializedName("show_route_to_driver_in_search_car") @Expose private String showRouteToDriverInSearchCar;
    @SerializedName("recalc_route_in_running_status") @Expose private String recalcRouteInRunningStatus;
    /**
     * The one Boolean setting: JSON true, false or null become Boolean.TRUE, Boolean.FALSE or
     * null, and a missing key also leaves null.
     */
    @SerializedName("travel_guide") @Expose private Boolean travelGuide;

    @SerializedName("include_city_in_address_text") @Expose private String includeCityInAddressText;

    /** Включённые провайдеры для расчета времени маршрута. */
    @SerializedName("enabled_route_time_providers") @Expose private String enabledRouteTimeProviders;

    /** Разворачивать ли главный bottom sheet при запуске? */
    @SerializedName("expand_main_bottomsheet_at_startup") @Expose private String expandMainBottomSheetAtStartup;

    // Показывать ли описание цен для опций
    @SerializedName("show_price_description_for_options") @Expose private String showPriceDescriptionForOptions;
    /**
     * A setting added after this one must also go into equals, hashCode and toString. Otherwise
     * two models that differ only in that setting would still compare equal and print alike.
     */
    @SerializedName("max_count_orders_reception") @Expose private String maxCountOfOrdersReception;

    /**
     * Each getter returns the stored field as it is, with no parsing or default, so any of them
     * may return null when the server omitted the key.
     */
    public final String getMaxCountOrders() {
        return this.maxCountOrders;
    }

    /**
     * Returns raw text: a server value 5 comes back as "5". Integer.parseInt on the result throws
     * NumberFormatException both for non-numeric text and for null.
     */
    public final String getMaxPointsCount() {
        return this.maxPointsCount;
    }

    public final String getMinTimePreOrderCreateMinute() {
        return this.minTimePreOrderCreateMinute;
    }

    public final String getMultiOneRowSearchType() {
        return this.multiOneRowSearchType;
    }

    public final String getNakrutkaIncrement() {
        return this.nakrutkaIncrement;
    }

    public final String getOrderCancelReason() {
        return this.orderCancelReason;
    }

    public final String getOsmTileServer() {
        return this.osmTileServer;
    }

    public final String getPaymentSystemInClientApp() {
        return this.paymentSystemInClientApp;
    }

    public final String getPhoneMaskMobileRegex() {
        return this.phoneMaskMobileRegex;
    }

    public final String getPhoneQiwi() {
        return this.phoneQiwi;
    }

    public final String getPreventListenPassword() {
        return this.preventListenPassword;
    }

    public final String getRecalcRouteInRunningStatus() {
        return this.recalcRouteInRunningStatus;
    }

    public final String getRequeryEntryEntrance() {
        return this.requeryEntryEntrance;
    }

    public final String getSearchAddressOrderJsonInfo() {
        return this.searchAddressOrderJsonInfo;
    }

    public final String getShowPriceDescriptionForOptions() {
        return this.showPriceDescriptionForOptions;
    }

    public final String getShowRouteToDriverInSearchCar() {
        return this.showRouteToDriverInSearchCar;
    }

    public final String getTextPeredAddCard() {
        return this.textPeredAddCard;
    }

    public final String getTimeBeforePredv() {
        return this.timeBeforePredv;
    }

    /**
     * Returns the boxed value; assigning it to a primitive boolean unboxes it and throws
     * NullPointerException when the key was absent.
     */
    public final Boolean getTravelGuide() {
        return this.travelGuide;
    }

    public final String getTypeOfService() {
        return this.typeOfService;
    }

    public final String getWithoutSecondPoint() {
        return this.withoutSecondPoint;
    }

    /**
     * The getter keeps the field's is prefix, giving getIsCityAllowedAsFirstPoint, and still
     * returns a String rather than a boolean.
     */
    public final String getIsCityAllowedAsFirstPoint() {
        return this.isCityAllowedAsFirstPoint;
    }

    public final String getIsHouseRequiredForFirstAddress() {
        return this.isHouseRequiredForFirstAddress;
    }

    public final String getAllowCoordOrder() {
        return this.allowCoordOrder;
    }

    public final String getAllowOrderWithoutDriver() {
        return this.allowOrderWithoutDriver;
    }

    public final String getAllowSwitchBetweenTaximeterAndHybrid() {
        return this.allowSwitchBetweenTaximeterAndHybrid;
    }

    public final String getApiKeyYandex() {
        return this.apiKeyYandex;
    }

    public final String getBadRatingReason() {
        return this.badRatingReason;
    }

    public final String getCentrKarti() {
        return this.centrKarti;
    }

    public final String getCurrency() {
        return this.currency;
    }

    public final String getCurrencyUnicode() {
        return this.currencyUnicode;
    }

    public final String getCurrentPagerItem() {
        return this.currentPagerItem;
    }

    public final String getDisableChangeBonusInOrder() {
        return this.disableChangeBonusInOrder;
    }

    public final String getDispPhone() {
        return this.dispPhone;
    }

    public final String getDriverAppPackageName() {
        return this.driverAppPackageName;
    }

    public final String getDriverInvitingText() {
        return this.driverInvitingText;
    }

    public final String getEmailDlyaOtzivovVoditelei() {
        return this.emailDlyaOtzivovVoditelei;
    }

    public final String getEnabledRouteTimeProviders() {
        return this.enabledRouteTimeProviders;
    }

    /**
     * A String, not a flag: "true".equals(result) tolerates a missing key, while
     * result.equals("true") throws NullPointerException when the key is absent.
     */
    public final String getExpandMainBottomSheetAtStartup() {
        return this.expandMainBottomSheetAtStartup;
    }

    public final String getFreeAwaitTime() {
        return this.freeAwaitTime;
    }

    public final String getGooglePayGatewayId() {
        return this.googlePayGatewayId;
    }

    public final String getGooglePayMerchantId() {
        return this.googlePayMerchantId;
    }

    public final String getGoogleTokenSources() {
        return this.googleTokenSources;
    }

    public final String getGranicaSnijeniaStoimostiVCliente() {
        return this.granicaSnijeniaStoimostiVCliente;
    }

    public final String getHideSmsButton() {
        return this.hideSmsButton;
    }

    public final String getIncludeCityInAddressText() {
        return this.includeCityInAddressText;
    }

    public final String getKodStrani() {
        return this.kodStrani;
    }

    public final String getLanguage() {
        return this.language;
    }

    public final String getMaxCountOfOrdersReception() {
        return this.maxCountOfOrdersReception;
    }

    /**
     * Immutable pair of a name and a priority, read under the Gson keys name and priority, with
     * equality over both values.
     */
    public static final class InitServiceSearchOrder {
        @SerializedName("name") @Expose private final String name;
        /**
         * A primitive int, so unlike the String settings it can never be null; two orders with the
         * same name but different priorities are not equal.
         */
        @SerializedName("priority") @Expose private final int priority;

        public InitServiceSearchOrder(final String name, final int priority) {
            this.name = name;
            this.priority = priority;
        }

        public final int getPriority() {
            return this.priority;
        }

        public final String getName() {
            return this.name;
        }

        /**
         * Returns true at once for the same reference; otherwise it needs another
         * InitServiceSearchOrder (null fails instanceof), a null-tolerant name match and an equal
         * priority. For example, ("a", 1) equals ("a", 1) but not ("a", 2).
         */
        public boolean equals(final Object o) {
            if (this != o) {
                if (!(o instanceof SettingsApiModel.InitServiceSearchOrder)) {
                    return false;
                }

                final InitServiceSearchOrder other = (InitServiceSearchOrder)o;
                if (!Intrinsics.areEqual(this.name, other.name)) {
                    return false;
                }

                if (this.priority != other.priority) {
                    return false;
                }
            }

            return true;
        }

        /**
         * Name "a" (hash 97) with priority 2 gives 97 * 31 + 2 = 3009; name.hashCode() is called
         * directly, so hashing needs a non-null name.
         */
        public int hashCode() {
            return this.name.hashCode() * 31 + this.priority;
        }

        /**
         * Prints the name under the label searcherName, which is neither the Java field name nor
         * the JSON key.
         */
        public String toString() {
            return "InitServiceSearchOrder(searcherName=" + this.name + ", priority=" + this.priority + ')';
        }
    }

    /**
     * Compares all 52 settings with Intrinsics.areEqual, which treats two nulls as equal and null
     * against a value as unequal. The else-if chain returns false at the first field that differs,
     * so field order decides only how soon it stops, never the result.
     */
    public boolean equals(final Object o) {
        // The same reference is equal without checking any field.
        if (this == o) {
           return true;
        } else if ( !(o instanceof SettingsApiModel)) {
           return false;
        } else {
            // The cast cannot fail once the instanceof test has passed.
            final SettingsApiModel other = (SettingsApiModel)o;
            if (!Intrinsics.areEqual(this.maxPointsCount, other.maxPointsCount)) {
               return false;
            } else if (!Intrinsics.areEqual(this.allowCoordOrder, other.allowCoordOrder)) {
               return false;
            } else if (!Intrinsics.areEqual(this.apiKeyYandex, other.apiKeyYandex)) {
               return false;
            } else if (!Intrinsics.areEqual(this.driverAppPackageName, other.driverAppPackageName)) {
               return false;
            } else if (!Intrinsics.areEqual(this.freeAwaitTime, other.freeAwaitTime)) {
               return false;
            } else if (!Intrinsics.areEqual(this.centrKarti, other.centrKarti)) {
               return false;
            } else if (!Intrinsics.areEqual(this.osmTileServer, other.osmTileServer)) {
               return false;
            } else if (!Intrinsics.areEqual(this.currency, other.currency)) {
               return false;
            } else if (!Intrinsics.areEqual(this.currencyUnicode, other.currencyUnicode)) {
               return false;
            } else if (!Intrinsics.areEqual(this.currentPagerItem, other.currentPagerItem)) {
               return false;
            } else if (!Intrinsics.areEqual(this.emailDlyaOtzivovVoditelei, other.emailDlyaOtzivovVoditelei)) {
               return false;
            } else if (!Intrinsics.areEqual(this.granicaSnijeniaStoimostiVCliente, other.granicaSnijeniaStoimostiVCliente)) {
               return false;
            } else if (!Intrinsics.areEqual(this.hideSmsButton, other.hideSmsButton)) {
               return false;
            } else if (!Intrinsics.areEqual(this.kodStrani, other.kodStrani)) {
               return false;
            } else if (!Intrinsics.areEqual(this.language, other.language)) {
               return false;
            } else if (!Intrinsics.areEqual(this.nakrutkaIncrement, other.nakrutkaIncrement)) {
               return false;
            } else if (!Intrinsics.areEqual(this.orderCancelReason, other.orderCancelReason)) {
               return false;
            } else if (!Intrinsics.areEqual(this.paymentSystemInClientApp, other.paymentSystemInClientApp)) {
               return false;
            } else if (!Intrinsics.areEqual(this.paymentUrlClient, other.paymentUrlClient)) {
               return false;
            } else if (!Intrinsics.areEqual(this.preventListenPassword, other.preventListenPassword)) {
               return false;
            } else if (!Intrinsics.areEqual(this.requeryEntryEntrance, other.requeryEntryEntrance)) {
               return false;
            } else if (!Intrinsics.areEqual(this.maxCountOrders, other.maxCountOrders)) {
               return false;
            } else if (!Intrinsics.areEqual(this.textPeredAddCard, other.textPeredAddCard)) {
               return false;
            } else if (!Intrinsics.areEqual(this.textWarningSelectCard, other.textWarningSelectCard)) {
               return false;
            } else if (!Intrinsics.areEqual(this.timeBeforePredv, other.timeBeforePredv)) {
               return false;
            } else if (!Intrinsics.areEqual(this.withoutSecondPoint, other.withoutSecondPoint)) {
               return false;
            } else if (!Intrinsics.areEqual(this.dispPhone, other.dispPhone)) {
               return false;
            } else if (!Intrinsics.areEqual(this.badRatingReason, other.badRatingReason)) {
               return false;
            } else if (!Intrinsics.areEqual(this.minTimePreOrderCreateMinute, other.minTimePreOrderCreateMinute)) {
               return false;
            } else if (!Intrinsics.areEqual(this.phoneQiwi, other.phoneQiwi)) {
               return false;
            } else if (!Intrinsics.areEqual(this.typeOfService, other.typeOfService)) {
               return false;
            } else if (!Intrinsics.areEqual(this.allowOrderWithoutDriver, other.allowOrderWithoutDriver)) {
               return false;
            } else if (!Intrinsics.areEqual(this.showDriversInterval, other.showDriversInterval)) {
               return false;
            } else if (!Intrinsics.areEqual(this.driverInvitingText, other.driverInvitingText)) {
               return false;
            } else if (!Intrinsics.areEqual(this.searchAddressOrderJsonInfo, other.searchAddressOrderJsonInfo)) {
               return false;
            } else if (!Intrinsics.areEqual(this.googlePayGatewayId, other.googlePayGatewayId)) {
               return false;
            } else if (!Intrinsics.areEqual(this.googlePayMerchantId, other.googlePayMerchantId)) {
               return false;
            } else if (!Intrinsics.areEqual(this.googleTokenSources, other.googleTokenSources)) {
               return false;
            } else if (!Intrinsics.areEqual(this.multiOneRowSearchType, other.multiOneRowSearchType)) {
               return false;
            } else if (!Intrinsics.areEqual(this.disableChangeBonusInOrder, other.disableChangeBonusInOrder)) {
               return false;
            } else if (!Intrinsics.areEqual(this.phoneMaskMobileRegex, other.phoneMaskMobileRegex)) {
               return false;
            } else if (!Intrinsics.areEqual(this.showRouteToDriverInSearchCar, other.showRouteToDriverInSearchCar)) {
               return false;
            } else if (!Intrinsics.areEqual(this.recalcRouteInRunningStatus, other.recalcRouteInRunningStatus)) {
               // Boolean values compare with equals, so two TRUE values match, while null against
               // FALSE does not.
               return false;
            } else if (!Intrinsics.areEqual(this.travelGuide, other.travelGuide)) {
               return false;
            } else if (!Intrinsics.areEqual(this.includeCityInAddressText, other.includeCityInAddressText)) {
                return false;
            } else if (!Intrinsics.areEqual(this.enabledRouteTimeProviders, other.enabledRouteTimeProviders)) {
                return false;
            } else if (!Intrinsics.areEqual(this.expandMainBottomSheetAtStartup, other.expandMainBottomSheetAtStartup)) {
                return false;
            } else if(!Intrinsics.areEqual(this.isHouseRequiredForFirstAddress, other.isHouseRequiredForFirstAddress)) {
                return false;
            } else if(!Intrinsics.areEqual(this.isCityAllowedAsFirstPoint, other.isCityAllowedAsFirstPoint)) {
                return false;
            } else if(!Intrinsics.areEqual(this.maxCountOfOrdersReception, other.maxCountOfOrdersReception)) {
                return false;
            } else if(!Intrinsics.areEqual(this.showPriceDescriptionForOptions, other.showPriceDescriptionForOptions)) {
                return false;
            } else if(!Intrinsics.areEqual(this.allowSwitchBetweenTaximeterAndHybrid, other.allowSwitchBetweenTaximeterAndHybrid)) {
                return false;
            } else {
                // Reached only when every one of the 52 comparisons matched.
                return true;
            }
        }
    }

    /**
     * Folds each field's hash into result in the same order equals compares them, with null
     * counting as 0. Objects that equals calls equal therefore always get the same hash; int
     * arithmetic wraps on overflow, as is usual for such hashes.
     */
    public int hashCode() {
        // Example: with only maxPointsCount set to "5" (hash 53) and every other field null,
        // result is 53 here, 50933 after the next line, and finally 53 × 31^51 wrapped to an int.
        int result = this.maxPointsCount == null ? 0 : this.maxPointsCount.hashCode();
        // Multiplies twice: once before adding allowCoordOrder's hash and once after, which
        // prepares result for the next addition; later lines write the same step as 31 * (result +
        // hash).
        result = (result * 31 + (this.allowCoordOrder == null ? 0 : this.allowCoordOrder.hashCode())) * 31;
        // value and other are scratch variables reused for successive fields; which one holds a
        // field has no effect on the hash.
        String value = this.apiKeyYandex;
        result = 31 * (result + (value == null ? 0 : value.hashCode()));
        value = this.driverAppPackageName;
        result = 31 * (result + (value == null ? 0 : value.hashCode()));
        String other = this.freeAwaitTime;
        result = 31 * (result + (other == null ? 0 : other.hashCode()));
        other = this.centrKarti;
        result = 31 * (result + (other == null ? 0 : other.hashCode()));
        value = this.osmTileServer;
        result = 31 * (result + (value == null ? 0 : value.hashCode()));
        other = this.currency;
        result = 31 * (result + (other == null ? 0 : other.hashCode()));
        other = this.currencyUnicode;
        result = 31 * (result + (other == null ? 0 : other.hashCode()));
        value = this.currentPagerItem;
        result = 31 * (result + (value == null ? 0 : value.hashCode()));
        value = this.emailDlyaOtzivovVoditelei;
        result = 31 * (result + (value == null ? 0 : value.hashCode()));
        value = this.granicaSnijeniaStoimostiVCliente;
        result = 31 * (result + (value == null ? 0 : value.hashCode()));
        other = this.hideSmsButton;
        result = 31 * (result + (other == null ? 0 : other.hashCode()));
        other = this.kodStrani;
        result = 31 * (result + (other == null ? 0 : other.hashCode()));
        other = this.language;
        result = 31 * (result + (other == null ? 0 : other.hashCode()));
        other = this.nakrutkaIncrement;
        result = 31 * (result + (other == null ? 0 : other.hashCode()));
        other = this.orderCancelReason;
        result = 31 * (result + (other == null ? 0 : other.hashCode()));
        other = this.paymentSystemInClientApp;
        result = 31 * (result + (other == null ? 0 : other.hashCode()));
        value = this.paymentUrlClient;
        result = 31 * (result + (value == null ? 0 : value.hashCode()));
        other = this.preventListenPassword;
        result = 31 * (result + (other == null ? 0 : other.hashCode()));
        other = this.requeryEntryEntrance;
        result = 31 * (result + (other == null ? 0 : other.hashCode()));
        other = this.maxCountOrders;
        result = 31 * (result + (other == null ? 0 : other.hashCode()));
        other = this.textPeredAddCard;
        result = 31 * (result + (other == null ? 0 : other.hashCode()));
        other = this.textWarningSelectCard;
        result = 31 * (result + (other == null ? 0 : other.hashCode()));
        value = this.timeBeforePredv;
        result = 31 * (result + (value == null ? 0 : value.hashCode()));
        other = this.withoutSecondPoint;
        result = 31 * (result + (other == null ? 0 : other.hashCode()));
        other = this.dispPhone;
        result = 31 * (result + (other == null ? 0 : other.hashCode()));
        other = this.badRatingReason;
        result = 31 * (result + (other == null ? 0 : other.hashCode()));
        other = this.minTimePreOrderCreateMinute;
        result = 31 * (result + (other == null ? 0 : other.hashCode()));
        value = this.phoneQiwi;
        result = 31 * (result + (value == null ? 0 : value.hashCode()));
        other = this.typeOfService;
        result = 31 * (result + (other == null ? 0 : other.hashCode()));
        value = this.allowOrderWithoutDriver;
        result = 31 * (result + (value == null ? 0 : value.hashCode()));
        value = this.showDriversInterval;
        result = 31 * (result + (value == null ? 0 : value.hashCode()));
        other = this.driverInvitingText;
        result = 31 * (result + (other == null ? 0 : other.hashCode()));
        other = this.searchAddressOrderJsonInfo;
        result = 31 * (result + (other == null ? 0 : other.hashCode()));
        other = this.googlePayGatewayId;
        result = 31 * (result + (other == null ? 0 : other.hashCode()));
        value = this.googlePayMerchantId;
        result = 31 * (result + (value == null ? 0 : value.hashCode()));
        value = this.googleTokenSources;
        result = 31 * (result + (value == null ? 0 : value.hashCode()));
        other = this.multiOneRowSearchType;
        result = 31 * (result + (other == null ? 0 : other.hashCode()));
        other = this.disableChangeBonusInOrder;
        result = 31 * (result + (other == null ? 0 : other.hashCode()));
        other = this.phoneMaskMobileRegex;
        result = 31 * (result + (other == null ? 0 : other.hashCode()));
        other = this.showRouteToDriverInSearchCar;
        result = 31 * (result + (other == null ? 0 : other.hashCode()));
        value = this.recalcRouteInRunningStatus;
        result = 31 * (result + (value == null ? 0 : value.hashCode()));
        // travelGuide contributes Boolean.hashCode, which agrees with the equals comparison used
        // for this field.
        Boolean guide = this.travelGuide;
        result = 31 * (result + (guide == null ? 0 : guide.hashCode()));
        other = this.includeCityInAddressText;
        result = 31 * (result + (other == null ? 0 : other.hashCode()));
        value = this.enabledRouteTimeProviders;
        result = 31 * (result + (value == null ? 0 : value.hashCode()));
        value = this.expandMainBottomSheetAtStartup;
        // The same step as its neighbours, with the factor of 31 written after the sum.
        result = (result + (value == null ? 0 : value.hashCode())) * 31;
        other = this.isHouseRequiredForFirstAddress;
        result = 31 * (result + (other == null ? 0 : other.hashCode()));
        other = this.isCityAllowedAsFirstPoint;
        result = 31 * (result + (other == null ? 0 : other.hashCode()));
        other = this.maxCountOfOrdersReception;
        result = 31 * (result + (other == null ? 0 : other.hashCode()));
        other = this.showPriceDescriptionForOptions;
        result = 31 * (result + (other == null ? 0 : other.hashCode()));
        value = this.allowSwitchBetweenTaximeterAndHybrid;
        // The last field is added without a final multiplication, so the first field ends up
        // weighted by 31^51 and this one by 1.
        return result + (value == null ? 0 : value.hashCode());
    }

    /**
     * Lists all 52 settings in the equals order as label=value pairs, and string concatenation
     * prints null for a missing key. Each label is the Java field name except the last, which is
     * the JSON key allow_switch_between_taximeter_and_hybrid.
     */
    public String toString() {
        return "SettingsApiModel(maxPointsCount=" + this.maxPointsCount + ", allowCoordOrder=" + this.allowCoordOrder + ", apiKeyYandex=" + this.apiKeyYandex + ", driverAppPackageName=" + this.driverAppPackageName + ", freeAwaitTime=" + this.freeAwaitTime + ", centrKarti=" + this.centrKarti + ", osmTileServer=" + this.osmTileServer + ", currency=" + this.currency + ", currencyUnicode=" + this.currencyUnicode + ", currentPagerItem=" + this.currentPagerItem + ", emailDlyaOtzivovVoditelei=" + this.emailDlyaOtzivovVoditelei + ", granicaSnijeniaStoimostiVCliente=" + this.granicaSnijeniaStoimostiVCliente + ", hideSmsButton=" + this.hideSmsButton + ", kodStrani=" + this.kodStrani + ", language=" + this.language + ", nakrutkaIncrement=" + this.nakrutkaIncrement + ", orderCancelReason=" + this.orderCancelReason + ", paymentSystemInClientApp=" + this.paymentSystemInClientApp + ", paymentUrlClient=" + this.paymentUrlClient + ", preventListenPassword=" + this.preventListenPassword + ", requeryEntryEntrance=" + this.requeryEntryEntrance + ", maxCountOrders=" + this.maxCountOrders + ", textPeredAddCard=" + this.textPeredAddCard + ", textWarningSelectCard=" + this.textWarningSelectCard + ", timeBeforePredv=" + this.timeBeforePredv + ", withoutSecondPoint=" + this.withoutSecondPoint + ", dispPhone=" + this.dispPhone + ", badRatingReason=" + this.badRatingReason + ", minTimePreOrderCreateMinute=" + this.minTimePreOrderCreateMinute + ", phoneQiwi=" + this.phoneQiwi + ", typeOfService=" + this.typeOfService + ", allowOrderWithoutDriver=" + this.allowOrderWithoutDriver + ", showDriversInterval=" + this.showDriversInterval + ", driverInvitingText=" + this.driverInvitingText + ", searchAddressOrderJsonInfo=" + this.searchAddressOrderJsonInfo + ", googlePayGatewayId=" + this.googlePayGatewayId + ", googlePayMerchantId=" + this.googlePayMerchantId + ", googleTokenSources=" + this.googleTokenSources + ", multiOneRowSearchType=" + this.multiOneRowSearchType + ", disableChangeBonusInOrder=" + this.disableChangeBonusInOrder + ", phoneMaskMobileRegex=" + this.phoneMaskMobileRegex + ", showRouteToDriverInSearchCar=" + this.showRouteToDriverInSearchCar + ", recalcRouteInRunningStatus=" + this.recalcRouteInRunningStatus + ", travelGuide=" + this.travelGuide + ", includeCityInAddressText=" + this.includeCityInAddressText + ", enabledRouteTimeProviders=" + this.enabledRouteTimeProviders + ", expandMainBottomSheetAtStartup=" + this.expandMainBottomSheetAtStartup + ", isHouseRequiredForFirstAddress=" + this.isHouseRequiredForFirstAddress + ", isCityAllowedAsFirstPoint=" + this.isCityAllowedAsFirstPoint + ", maxCountOfOrdersReception=" + this.maxCountOfOrdersReception + ", showPriceDescriptionForOptions=" + this.showPriceDescriptionForOptions + ", allow_switch_between_taximeter_and_hybrid=" + this.allowSwitchBetweenTaximeterAndHybrid + ')';
    }
}
