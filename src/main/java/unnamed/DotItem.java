/*
 * A fixed item constructed with 1 and null, whose toString always returns "[Dot]".
 */
package unnamed;

import androidx.annotation.RecentlyNonNull;

public final class DotItem extends ut1 {
    public DotItem() {
        super(1, null);
    }

    @Override
    @RecentlyNonNull
    public String toString() {
        return "[Dot]";
    }
}
