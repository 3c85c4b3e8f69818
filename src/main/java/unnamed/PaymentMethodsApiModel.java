/*
 * Gson model of a payment methods response. The JSON key "methods" maps to a list of strings, and
 * "card" maps to a CardInfoApiModel, which holds an "add" flag and an "available" list of card
 * entries with mask, token, type and state. Fields are private and have no setters, so their
 * values come from Gson deserialization and stay null when their keys are absent. Each of the
 * three classes implements value-based equals, hashCode and toString over all of its fields.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class PaymentMethodsApiModel {

    @SerializedName("methods")
    @Expose
    private List<String> methods;

    @SerializedName("card")
    @Expose
    private PaymentMethodsApiModel.CardInfoApiModel cardInfoRaw;

    /**
     * Example output when both fields are null: PaymentMethodsApiModel(methods=null,
     * cardInfoRaw=null).
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("PaymentMethodsApiModel(methods=");
        builder.append(this.methods);
        builder.append(", cardInfoRaw=");
        builder.append(this.cardInfoRaw);
        builder.append(')');
        return builder.toString();
    }

    /**
     * Compares both fields with null-safe equality, so two instances whose fields are both null
     * are equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PaymentMethodsApiModel)) {
            return false;
        }
        PaymentMethodsApiModel other = (PaymentMethodsApiModel) obj;
        if (!Intrinsics.areEqual(this.methods, other.methods)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cardInfoRaw, other.cardInfoRaw)) {
            return false;
        }
        return true;
    }

    /**
     * Computes 31 times the methods hash plus the card hash, counting null as 0; this matches
     * equals, and two null fields give 0.
     */
    @Override
    public int hashCode() {
        List<String> methods = this.methods;
        int hash = (methods == null ? 0 : methods.hashCode()) * 0x1F;
        PaymentMethodsApiModel.CardInfoApiModel cardInfoRaw = this.cardInfoRaw;
        return hash + (cardInfoRaw == null ? 0 : cardInfoRaw.hashCode());
    }

    public final PaymentMethodsApiModel.CardInfoApiModel getCardInfoRaw() {
        return this.cardInfoRaw;
    }

    public final List<String> getMethods() {
        return this.methods;
    }


    public static final class CardInfoApiModel {

        /**
         * Nullable Boolean, so a missing "add" key (null) can be told apart from false.
         */
        @SerializedName("add")
        @Expose
        private Boolean add;

        /**
         * Card entries from the "available" array, or null when the key is absent.
         */
        @SerializedName("available")
        @Expose
        private List<PaymentMethodsApiModel.CardInfoApiModel.AvailableCardInfoApiModel> available;

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder();
            builder.append("CardInfoApiModel(add=");
            builder.append(this.add);
            builder.append(", available=");
            builder.append(this.available);
            builder.append(')');
            return builder.toString();
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // Equality covers only add and available, so it stays consistent with hashCode below.
            if (!(obj instanceof PaymentMethodsApiModel.CardInfoApiModel)) {
                return false;
            }
            PaymentMethodsApiModel.CardInfoApiModel other = (PaymentMethodsApiModel.CardInfoApiModel) obj;
            if (!Intrinsics.areEqual(this.add, other.add)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.available, other.available)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            Boolean add = this.add;
            int hash = (add == null ? 0 : add.hashCode()) * 0x1F;
            List<PaymentMethodsApiModel.CardInfoApiModel.AvailableCardInfoApiModel> available = this.available;
            return hash + (available == null ? 0 : available.hashCode());
        }

        public final Boolean getAdd() {
            return this.add;
        }

        public final List<PaymentMethodsApiModel.CardInfoApiModel.AvailableCardInfoApiModel> getAvailable() {
            return this.available;
        }


        /**
         * One card entry from the "available" array. All four fields are strings and start null
         * until deserialization fills them.
         */
        public static final class AvailableCardInfoApiModel {

            @SerializedName("cardMask")
            @Expose
            private final String cardMask = null;

            @SerializedName("cardToken")
            @Expose
            private final String cardToken = null;

            @SerializedName("cardType")
            @Expose
            private final String cardType = null;

            @SerializedName("state")
            @Expose
            private final String state = null;

            public final String getCardMask() {
                return this.cardMask;
            }

            public final String getCardToken() {
                return this.cardToken;
            }

            public final String getCardType() {
                return this.cardType;
            }

            public final String getState() {
                return this.state;
            }

            /**
             * The Object cast selects append(Object), which writes null fields as the text null.
             */
            @Override
            public String toString() {
                StringBuilder builder = new StringBuilder();
                builder.append("AvailableCardInfoApiModel(cardMask=");
                builder.append((Object) this.cardMask);
                builder.append(", cardToken=");
                builder.append((Object) this.cardToken);
                builder.append(", cardType=");
                builder.append((Object) this.cardType);
                builder.append(", state=");
                builder.append((Object) this.state);
                builder.append(')');
                return builder.toString();
            }

            /**
             * Two entries are equal only when all four fields match, with null equal to null.
             */
            @Override
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof PaymentMethodsApiModel.CardInfoApiModel.AvailableCardInfoApiModel)) {
                    return false;
                }
                PaymentMethodsApiModel.CardInfoApiModel.AvailableCardInfoApiModel other = (PaymentMethodsApiModel.CardInfoApiModel.AvailableCardInfoApiModel) obj;
                if (!Intrinsics.areEqual(this.cardMask, other.cardMask)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.cardToken, other.cardToken)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.cardType, other.cardType)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.state, other.state)) {
                    return false;
                }
                return true;
            }

            /**
             * Folds the four fields with multiplier 31 in declaration order, counting null as 0.
             * Example: with only state set to "x", the result is "x".hashCode(), which is 120.
             */
            @Override
            public int hashCode() {
                String cardMask = this.cardMask;
                int hash = (cardMask == null ? 0 : cardMask.hashCode()) * 0x1F;
                String cardToken = this.cardToken;
                int hash2 = (hash + (cardToken == null ? 0 : cardToken.hashCode())) * 0x1F;
                String cardType = this.cardType;
                int hash3 = (hash2 + (cardType == null ? 0 : cardType.hashCode())) * 0x1F;
                String state = this.state;
                return hash3 + (state == null ? 0 : state.hashCode());
            }
        }

    }
}
