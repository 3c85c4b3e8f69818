/*
 * Holds one LoadState for each paging direction (refresh, prepend, append) and never changes after
 * construction. IDLE is the shared value with all three idle. withState returns a new instance
 * with one direction swapped, built by copy$default, while getState reads one direction; both map
 * LoadType constants to fields.
 */
package unnamed;

import androidx.paging.LoadState;
import androidx.paging.LoadType;
import kotlin.jvm.internal.Intrinsics;

import kotlin.NoWhenBranchMatchedException;

public final class LoadStates {
    public static final LoadStates Companion = null;
    public static final LoadStates IDLE;

    public final LoadState refresh;
    public final LoadState prepend;
    public final LoadState append;

    static {
        // One idle (not loading) instance fills all three slots.
        LoadState.NotLoading idle = new LoadState.NotLoading(false);
        IDLE = new LoadStates(idle, idle, idle);
    }

    public LoadStates(LoadState refresh, LoadState prepend, LoadState append) {
        this.refresh = refresh;
        this.prepend = prepend;
        this.append = append;
    }

    /**
     * Each mask bit means keep this instance's value and ignore the argument: 1 refresh, 2
     * prepend, 4 append. Example: mask 3 keeps refresh and prepend and takes append from the
     * argument. The null checks then run on the final values, so an unmasked null argument throws.
     */
    public static LoadStates copy$default(LoadStates loadStates, LoadState refresh, LoadState prepend, LoadState append, int mask) {
        if ((mask & 1) != 0) {
            refresh = loadStates.refresh;
        }
        if ((mask & 2) != 0) {
            prepend = loadStates.prepend;
        }
        if ((mask & 4) != 0) {
            append = loadStates.append;
        }
        Intrinsics.checkNotNullParameter(refresh, "refresh");
        Intrinsics.checkNotNullParameter(prepend, "prepend");
        Intrinsics.checkNotNullParameter(append, "append");
        return new LoadStates(refresh, prepend, append);
    }

    public final LoadState getState(LoadType loadType) {
        Intrinsics.checkNotNullParameter(loadType, "loadType");
        switch (loadType) {
            case REFRESH:
                return this.refresh;
            case APPEND:
                return this.append;
            case PREPEND:
                return this.prepend;
            default:
                // Reached only for a LoadType value none of the cases names.
                throw new NoWhenBranchMatchedException();
        }
    }

    public final LoadStates withState(LoadType loadType, LoadState state) {
        Intrinsics.checkNotNullParameter(loadType, "loadType");
        switch (loadType) {
            case APPEND:
                // Mask 3 = 1|2, so only append is replaced; 5 = 1|4 below replaces only prepend
                // and 6 = 2|4 replaces only refresh.
                return copy$default(this, null, null, state, 3);
            case PREPEND:
                return copy$default(this, null, state, null, 5);
            case REFRESH:
                return copy$default(this, state, null, null, 6);
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof LoadStates) {
                LoadStates loadStates = (LoadStates) other;
                if (Intrinsics.areEqual(this.refresh, loadStates.refresh) && Intrinsics.areEqual(this.prepend, loadStates.prepend) && Intrinsics.areEqual(this.append, loadStates.append)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    /**
     * Combines as (refresh·31 + prepend)·31 + append, with null counting as 0, over the same three
     * fields equals compares.
     */
    public final int hashCode() {
        LoadState refreshState = this.refresh;
        int i = 0;
        int hashCode = (refreshState != null ? refreshState.hashCode() : 0) * 31;
        LoadState prependState = this.prepend;
        int hashCode2 = (hashCode + (prependState != null ? prependState.hashCode() : 0)) * 31;
        LoadState appendState = this.append;
        if (appendState != null) {
            i = appendState.hashCode();
        }
        return hashCode2 + i;
    }

    public final String toString() {
        StringBuilder sb = Builders.start("LoadStates(refresh=");
        sb.append(this.refresh);
        sb.append(", prepend=");
        sb.append(this.prepend);
        sb.append(", append=");
        sb.append(this.append);
        sb.append(")");
        return sb.toString();
    }
}
