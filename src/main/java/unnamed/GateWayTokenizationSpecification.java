/*
 * Pairs a tokenization type with its parameters as JSON-mapped fields, with value equality,
 * hashing and a readable string form.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class GateWayTokenizationSpecification {

    @SerializedName("type")
    @Expose
    private final String type;

    @SerializedName("parameters")
    @Expose
    private final TokenizationParameters parameters;

    public GateWayTokenizationSpecification(String type, TokenizationParameters parameters) {
        this.type = type;
        this.parameters = parameters;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof GateWayTokenizationSpecification))
            return false;

        GateWayTokenizationSpecification that = (GateWayTokenizationSpecification) other;
        if (!Intrinsics.areEqual(this.type, that.type))
            return false;
        if (!Intrinsics.areEqual(this.parameters, that.parameters))
            return false;

        return true;
    }

    public int hashCode() {
        // Both fields are dereferenced directly here, so hashing needs a non-null type and
        // non-null parameters even though equals accepts nulls. A null type, for example, throws
        // NullPointerException.
        return this.type.hashCode() * 31 + this.parameters.hashCode();
    }

    public String toString() {
        StringBuilder sb = Builders.start("GateWayTokenizationSpecification(type=");
        sb.append(this.type);
        sb.append(", parameters=");
        sb.append(this.parameters);
        sb.append(')');
        return sb.toString();
    }
}
