/*
 * Holds the settings for choosing a pre-order time: whether accepting is allowed, the allowed
 * range from minDateTime to maxDateTime, and an optional initial time. Equality, hashing and the
 * text form all cover the four fields.
 */
package unnamed;

import java.time.LocalDateTime;
import kotlin.jvm.internal.Intrinsics;

public final class PreOrderViewData {
    public final boolean allowedAccept;
    public final LocalDateTime maxDateTime;
    public final LocalDateTime minDateTime;
    public final LocalDateTime initialDateTime;

    public PreOrderViewData(boolean allowedAccept, LocalDateTime minDateTime, LocalDateTime maxDateTime, LocalDateTime initialDateTime) {
        // Only the range bounds are checked here. initialDateTime may be null, and equals and
        // hashCode handle that case.
        Intrinsics.checkNotNullParameter(minDateTime, "minDateTime");
        Intrinsics.checkNotNullParameter(maxDateTime, "maxDateTime");
        this.allowedAccept = allowedAccept;
        this.minDateTime = minDateTime;
        this.maxDateTime = maxDateTime;
        this.initialDateTime = initialDateTime;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof PreOrderViewData)) {
            return false;
        } else {
            PreOrderViewData that = (PreOrderViewData)other;
            if (this.allowedAccept != that.allowedAccept) {
                return false;
            } else if (!Intrinsics.areEqual(this.minDateTime, that.minDateTime)) {
                return false;
            } else if (!Intrinsics.areEqual(this.maxDateTime, that.maxDateTime)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.initialDateTime, that.initialDateTime);
            }
        }
    }

    @Override
    public int hashCode() {
        // The flag contributes 1 or 0, and each later field is added after multiplying by 31.
        int accepted = this.allowedAccept ? 1 : 0;
        int result = accepted;

        if (accepted != 0) {
            result = 1;
        }

        // Example: with allowedAccept true and field hashes a, b and c, the result is ((1*31 +
        // a)*31 + b)*31 + c. c counts as 0 when initialDateTime is null.
        result = (result * 31 + this.minDateTime.hashCode()) * 31;
        result = (result + this.maxDateTime.hashCode()) * 31;
        return result + (this.initialDateTime == null ? 0 : this.initialDateTime.hashCode());
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("PreOrderViewData(allowedAccept=");
        builder.append(this.allowedAccept);
        builder.append(", minDateTime=");
        builder.append(this.minDateTime);
        builder.append(", maxDateTime=");
        builder.append(this.maxDateTime);
        builder.append(", initialDateTime=");
        builder.append(this.initialDateTime);
        builder.append(')');
        return builder.toString();
    }
}
