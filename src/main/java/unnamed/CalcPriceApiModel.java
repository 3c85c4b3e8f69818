/*
 * Holds one parsed price-calculation response: overall price, fixed-price flag, route, demand,
 * distance with its unit, and per-tariff prices, each taken from the JSON key in its @SerializedName
 * annotation. Fields are private and exposed only through getters, so callers read but never
 * change a parsed instance. All fields are boxed or object types, and equals, hashCode and
 * toString treat null as an ordinary value. PriceByClasses wraps the list of CalcClassPrice
 * entries, and equality runs down through route, that wrapper and every list element.
 */
package unnamed;

import androidx.annotation.Keep;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import com.google.gson.annotations.SerializedName;

/**
 * Разобранный ответ на запрос расчёта стоимости заказа
 */
public final class CalcPriceApiModel {

    /**
     * The overall price stays the string received; no numeric parsing happens here, unlike the
     * per-class prices below, which are Double.
     */
    @SerializedName("price")
    @Keep
    private String price;

    /**
     * Boxed Boolean, so it has three states: true, false, or null when never set.
     */
    @SerializedName("fix_price")
    @Keep
    private Boolean fixPrice;

    @SerializedName("route")
    @Keep
    private CalcPriceRouteApiModel route;

    @SerializedName("demand")
    @Keep
    private String demand;

    @SerializedName("length")
    @Keep
    private String length;

    /**
     * Unit or kind for length, kept as a plain string next to it.
     */
    @SerializedName("length_type")
    @Keep
    private String lengthType;

    @SerializedName("price_by_classes")
    @Keep
    private PriceByClasses priceByClasses;

    public final String getDemand() {
        return this.demand;
    }

    public final Boolean getFixPrice() {
        return this.fixPrice;
    }

    public final String getLength() {
        return this.length;
    }

    public final String getLengthType() {
        return this.lengthType;
    }

    public final String getPrice() {
        return this.price;
    }

    public final PriceByClasses getPriceByClasses() {
        return this.priceByClasses;
    }

    public final CalcPriceRouteApiModel getRoute() {
        return this.route;
    }

    @Override
    public boolean equals(Object other) {
        // Compares every field with null-aware equality in declaration order; the first mismatch
        // returns false, so two instances are equal only when all seven fields match.
        if (this == other) {
            return true;
        } else if (!(other instanceof CalcPriceApiModel)) {
            return false;
        } else {
            CalcPriceApiModel model = (CalcPriceApiModel) other;
            if (!Intrinsics.areEqual(this.price, model.price)) {
                return false;
            } else if (!Intrinsics.areEqual(this.fixPrice, model.fixPrice)) {
                return false;
            } else if (!Intrinsics.areEqual(this.route, model.route)) {
                return false;
            } else if (!Intrinsics.areEqual(this.demand, model.demand)) {
                return false;
            } else if (!Intrinsics.areEqual(this.length, model.length)) {
                return false;
            } else if (!Intrinsics.areEqual(this.lengthType, model.lengthType)) {
                return false;
            } else if (!Intrinsics.areEqual(this.priceByClasses, model.priceByClasses)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public int hashCode() {
        // Standard fold with multiplier 31 where a null field adds 0; for example price "a"
        // (hashCode 97) gives 97 * 31 = 3007 after this line. Int overflow in later steps wraps
        // silently, which is harmless for a hash.
        int result = (this.price == null ? 0 : this.price.hashCode()) * 31;
        result = (result + (this.fixPrice == null ? 0 : this.fixPrice.hashCode())) * 31;
        result = (result + (this.route == null ? 0 : this.route.hashCode())) * 31;
        result = (result + (this.demand == null ? 0 : this.demand.hashCode())) * 31;
        result = (result + (this.length == null ? 0 : this.length.hashCode())) * 31;
        // The lengthType step goes through HashCodes.combine with the running result and
        // multiplier 31 instead of the inline pattern.
        result = HashUtils.mix(this.lengthType, result, 31);
        // The last field is added without a further multiplication, closing the fold.
        return result + (this.priceByClasses != null ? this.priceByClasses.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Lists every field in declaration order; nested objects print through their own toString.
        return Builders.start("CalcPriceApiModel(price=").append(this.price).append(", fixPrice=")
                .append(this.fixPrice).append(", route=").append(this.route).append(", demand=")
                .append(this.demand).append(", length=").append(this.length).append(", lengthType=")
                .append(this.lengthType).append(", priceByClasses=").append(this.priceByClasses).append(')')
                .toString();
    }

    /**
     * Стоимость в разных тарифах
     */
    public static final class PriceByClasses {

        /**
         * May be null; hashCode then gives 0 and equals matches only another null list.
         */
        @SerializedName("calc_class_prices")
        @Keep
        private List<CalcClassPrice> calcClassPrices;

        public final List<CalcClassPrice> getCalcClassPrices() {
            return this.calcClassPrices;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof CalcPriceApiModel.PriceByClasses)) {
                return false;
            } else {
                CalcPriceApiModel.PriceByClasses prices = (CalcPriceApiModel.PriceByClasses) other;
                // List equality is element by element in order, so the same prices in a different
                // order do not compare equal.
                return !Intrinsics.areEqual(this.calcClassPrices, prices.calcClassPrices) ? false : true;
            }
        }

        @Override
        public int hashCode() {
            List<CalcClassPrice> prices = this.calcClassPrices;
            return prices == null ? 0 : prices.hashCode();
        }

        @Override
        public String toString() {
            // The list is appended through ListFormatter onto the prefix, and the text is closed
            // with ')'.
            return ListFormatter.format(Builders.start("PriceByClasses(calcClassPrices="), this.calcClassPrices,
                    ')');
        }

        /**
         * Стоимость в конкретном тарифе
         */
        public static final class CalcClassPrice {

            /**
             * Boxed Integer ids, so a missing id stays null instead of 0.
             */
            @SerializedName("id_tariff")
            @Keep
            private Integer idTariff;

            @SerializedName("id_option")
            @Keep
            private Integer idOption;

            @SerializedName("class_name")
            @Keep
            private String className;

            /**
             * No getter exists for idTariff or className; only equals, hashCode and toString read
             * them.
             */
            @SerializedName("class_price")
            @Keep
            private Double classPrice;

            @SerializedName("fake_price")
            @Keep
            private Double fakePrice;

            public final Double getClassPrice() {
                return this.classPrice;
            }

            public final Double getFakePrice() {
                return this.fakePrice;
            }

            public final Integer getIdOption() {
                return this.idOption;
            }

            @Override
            public boolean equals(Object other) {
                // Same pattern as the outer equals: all five fields must match, compared
                // null-aware in declaration order.
                if (this == other) {
                    return true;
                } else if (!(other instanceof CalcPriceApiModel.PriceByClasses.CalcClassPrice)) {
                    return false;
                } else {
                    CalcPriceApiModel.PriceByClasses.CalcClassPrice price =
                            (CalcPriceApiModel.PriceByClasses.CalcClassPrice) other;
                    if (!Intrinsics.areEqual(this.idTariff, price.idTariff)) {
                        return false;
                    } else if (!Intrinsics.areEqual(this.idOption, price.idOption)) {
                        return false;
                    } else if (!Intrinsics.areEqual(this.className, price.className)) {
                        return false;
                    } else if (!Intrinsics.areEqual(this.classPrice, price.classPrice)) {
                        return false;
                    } else if (!Intrinsics.areEqual(this.fakePrice, price.fakePrice)) {
                        return false;
                    } else {
                        return true;
                    }
                }
            }

            @Override
            public int hashCode() {
                // Same 31-multiplier fold as the outer class, with null fields adding 0 and the
                // last field added unmultiplied.
                int result = (this.idTariff == null ? 0 : this.idTariff.hashCode()) * 31;
                result = (result + (this.idOption == null ? 0 : this.idOption.hashCode())) * 31;
                result = (result + (this.className == null ? 0 : this.className.hashCode())) * 31;
                result = (result + (this.classPrice == null ? 0 : this.classPrice.hashCode())) * 31;
                return result + (this.fakePrice != null ? this.fakePrice.hashCode() : 0);
            }

            @Override
            public String toString() {
                return Builders.start("CalcClassPrice(idTariff=").append(this.idTariff).append(", idOption=")
                        .append(this.idOption).append(", className=").append(this.className)
                        .append(", classPrice=").append(this.classPrice).append(", fakePrice=")
                        .append(this.fakePrice).append(')').toString();
            }
        }
    }
}
