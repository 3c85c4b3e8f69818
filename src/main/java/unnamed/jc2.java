/*
 * Shared value-like options object. hashCode is a constant computed from a fixed array, so every
 * instance hashes alike. equals is true for itself, false for non-jc2 objects, and otherwise the
 * result of five tk1.a calls on null pairs.
 */
package unnamed;

import androidx.annotation.RecentlyNonNull;

import java.util.Arrays;

public final class jc2 implements com.google.android.gms.common.api.a.d {
    @RecentlyNonNull
    public static final jc2 a = new jc2();

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{Boolean.FALSE, Boolean.FALSE, null, Boolean.FALSE, Boolean.FALSE, null, null, null, null});
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof jc2)) {
            return false;
        }
        ((jc2) obj).getClass();
        return tk1.a(null, null) && tk1.a(null, null) && tk1.a(null, null) && tk1.a(null, null) && tk1.a(null, null);
    }
}
