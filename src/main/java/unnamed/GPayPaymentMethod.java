/*
 * The payment-method entry of a payment request: a type name, its parameters and a tokenization
 * specification. All three are set once in the constructor and serialized under the keys given.
 * Two instances are equal when all three parts are equal.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class GPayPaymentMethod {

    @Expose
    @SerializedName("type")
    private final String type;

    @Expose
    @SerializedName("parameters")
    private final GPayParameters parameters;

    @Expose
    @SerializedName("tokenizationSpecification")
    private final GateWayTokenizationSpecification tokenizationSpecification;


    public GPayPaymentMethod(String type, GPayParameters parameters, GateWayTokenizationSpecification specification) {
        this.type = type;
        this.parameters = parameters;
        this.tokenizationSpecification = specification;
    }


    @Override
    public boolean equals(Object other) {
        // Falls through to return true either when other is this object or when all three fields
        // match; every other case returns false inside the block.
        matched:
        {
            if (this != other) {
                if (other instanceof GPayPaymentMethod) {
                    GPayPaymentMethod method = (GPayPaymentMethod) other;
                    if (Intrinsics.areEqual(this.type, method.type)
                            && Intrinsics.areEqual(this.parameters, method.parameters)
                            && Intrinsics.areEqual(this.tokenizationSpecification, method.tokenizationSpecification)) {
                        // Leaving the labelled block skips the return false and reaches return
                        // true.
                        break matched;
                    }
                }
                return false;
            }
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Calls hashCode on each field directly, so hashing needs all three fields non-null,
        // although equals accepts nulls. Example: hash = (type * 31 + parameters) * 31 + spec.
        int result = type.hashCode();
        result = result * 31 + parameters.hashCode();
        return result * 31 + tokenizationSpecification.hashCode();
    }

    @Override
    public String toString() {
        return "GPayPaymentMethod(type=" + this.type + ", parameters=" + this.parameters + ", specification=" + this.tokenizationSpecification + ')';
    }
}
