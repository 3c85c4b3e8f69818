/*
 * What the pre-order time picker shows: whether the picked time may be ordered (enabled), the
 * earliest and latest times allowed, and the time to select in the picker (null keeps the
 * current one).
 */
package unnamed;

import java.time.LocalDateTime;

public final class PreOrderState {
    public final boolean enabled;
    public final LocalDateTime minDateTime;
    public final LocalDateTime maxDateTime;
    public final LocalDateTime selectedDateTime;

    public PreOrderState(boolean enabled, LocalDateTime minDateTime, LocalDateTime maxDateTime,
                         LocalDateTime selectedDateTime) {
        this.enabled = enabled;
        this.minDateTime = minDateTime;
        this.maxDateTime = maxDateTime;
        this.selectedDateTime = selectedDateTime;
    }

    @Override
    public String toString() {
        return "PreOrderState(enabled=" + this.enabled + ", minDateTime=" + this.minDateTime + ", maxDateTime="
                + this.maxDateTime + ", selectedDateTime=" + this.selectedDateTime + ')';
    }
}
