/*
 * Watches combined paging load states and lets the first update pass. On the first later update
 * whose source refresh is not loading, it runs the cleanup action and unregisters itself. It
 * therefore acts at most once, and updates while a refresh is loading or has failed change
 * nothing.
 */
package unnamed;

import androidx.paging.LoadState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class LoadStateObserver implements Function1 {
    public final PagingDataAdapterHolder stateHolder;
    public final CleanupAction cleanup;
    public boolean first;

    public LoadStateObserver(PagingDataAdapterHolder stateHolder, CleanupAction cleanup) {
        this.stateHolder = stateHolder;
        this.cleanup = cleanup;
        first = true;
    }

    @Override
    public Object invoke(Object o) {
        CombinedLoadStates loadStates = (CombinedLoadStates) o;
        Intrinsics.checkNotNullParameter(loadStates, "loadStates");
        if (first) {
            first = false;
        } else if (loadStates.source.refresh instanceof LoadState.NotLoading) {
            cleanup.run();
            // Unregister this observer from the presenter behind the holder's differ.
            PagingDataAdapterHolder holder = this.stateHolder;
            holder.getClass();
            Intrinsics.checkNotNullParameter(this, "listener");
            AsyncDiffer differ = holder.differ;
            differ.getClass();
            Intrinsics.checkNotNullParameter(this, "listener");
            PagingPresenter presenter = differ.presenter;
            presenter.getClass();
            Intrinsics.checkNotNullParameter(this, "listener");
            // Removing itself after cleanup keeps the cleanup from running again on later state
            // changes.
            presenter.loadStateListeners.remove(this);
        }
        return Unit.INSTANCE;
    }
}
