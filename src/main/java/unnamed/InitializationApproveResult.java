/*
 * Immutable value that pairs an approval flag with an optional error type, and compares, hashes
 * and prints by those two fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class InitializationApproveResult {

    public final boolean approved;
    public final ErrorType errorType;

    public InitializationApproveResult(boolean approved, ErrorType errorType) {
        this.approved = approved;
        this.errorType = errorType;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof InitializationApproveResult)) return false;

        InitializationApproveResult that = (InitializationApproveResult) obj;

        if (this.approved != that.approved) return false;
        // areEqual compares null-safely, so two results that both have a null errorType count as
        // equal.
        if (!Intrinsics.areEqual(this.errorType, that.errorType)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // The flag hashes to 1 or 0, and a null errorType adds 0; for example, approved with a
        // null error gives 1 * 31 + 0 = 31.
        int result = this.approved ? 1 : 0;
        result = result * 31 + (this.errorType == null ? 0 : this.errorType.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return Builders.start("InitializationApproveResult(approved=").append(this.approved).append(", errorType=").append(this.errorType).append(')').toString();
    }


}
