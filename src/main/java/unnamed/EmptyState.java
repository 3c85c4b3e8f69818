/*
 * Loadable with no attached state: getState returns null, isLoading mirrors the constructor flag,
 * and toString prints Empty{Active} or Empty{New}.
 */
package unnamed;

import androidx.paging.LoadState;

public final class EmptyState implements Loadable {

    public final boolean active;

    public EmptyState(final boolean active) {
        this.active = active;
    }

    @Override
    public LoadState getState() {
        return null;
    }

    @Override
    public boolean isLoading() {
        return active;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = Builders.start("Empty{");
        return CharEnds.finish(stringBuilder, active ? "Active" : "New", '}');
    }
}
