/*
 * Models a payment method response whose single tokenization field is filled from JSON by
 * reflection. Equality, hashing and text form depend on that field alone, and toString labels it
 * tokenization.
 */
package unnamed;

import androidx.annotation.Keep;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

/**
 * Payment method data obtained via response.
 */
public final class PaymentMethodDataResponse {
    /**
     * Keep retains the field under shrinking, so reflective mapping by its serialized name still
     * finds it.
     */
    @SerializedName("tokenizationData")
    @Keep
    private TokenizationData tokenizationData;

    public final TokenizationData getTokenizationData() {
        return tokenizationData;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PaymentMethodDataResponse)) {
            return false;
        }
        PaymentMethodDataResponse other = (PaymentMethodDataResponse) o;
        if (!Intrinsics.areEqual(tokenizationData, other.tokenizationData)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return tokenizationData.hashCode();
    }

    @Override
    public String toString() {
        return Builders.start("PaymentMethodDataResponse(tokenization=").append(tokenizationData)
                .append(')').toString();
    }
}
