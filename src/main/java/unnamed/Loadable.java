/*
 * Exposes a loading flag alongside the current LoadingState value.
 * (The state is paging's LoadState, which its implementers WrappedValue and EmptyState hold.)
 */
package unnamed;

import androidx.paging.LoadState;

public interface Loadable {
    boolean isLoading();

    LoadState getState();
}
