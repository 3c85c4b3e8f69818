/*
 * Follows the first-page load of the last-rides list: the pagination progress shows while it
 * loads, and the empty-history view shows when it finished with no rides.
 */
package unnamed;

import android.view.View;

import androidx.paging.CombinedLoadStates;
import androidx.paging.LoadState;
import androidx.paging.PagingDataAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RefreshListener implements Function1<CombinedLoadStates, Unit> {
    public final PagingDataAdapter<?, ?> adapter;
    public final OrderFragment fragment;

    public RefreshListener(PagingDataAdapter<?, ?> adapter, OrderFragment fragment) {
        this.adapter = adapter;
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(CombinedLoadStates loadStates) {
        if (this.fragment.getView() == null) {
            return Unit.INSTANCE;
        }
        LoadState refresh = loadStates.getRefresh();
        LastRidesBinding binding = this.fragment.getBinding();
        binding.paginationProgress.setVisibility(refresh instanceof LoadState.Loading ? View.VISIBLE : View.GONE);
        boolean empty = refresh instanceof LoadState.NotLoading && this.adapter.getItemCount() == 0;
        binding.emptyHistory.setVisibility(empty ? View.VISIBLE : View.GONE);
        return Unit.INSTANCE;
    }
}
