/*
 * Holds a fixed load state and always reports that it is not loading. toString keeps the Object
 * default.
 */
package unnamed;

import androidx.paging.LoadState;

public final class WrappedValue implements Loadable {
    public final LoadState state;
    public WrappedValue(LoadState scope) {
        this.state = scope;
    }

    @Override
    public LoadState getState() {
        return state;
    }

    @Override
    public String toString() {
        return super.toString();
    }

    @Override
    public boolean isLoading() {
        return false;
    }
}
