/*
 * Builds a new Pager over the repository's paging source, maps each ride through the view model
 * and caches the stream in the view model scope. It then passes every new PagingData to the
 * adapter.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.cachedIn
import androidx.paging.map
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

class LastRidesPagingCollector(
    private val fragment: OrderFragment,
    private val adapter: LastRideAdapter
) {
    suspend operator fun invoke() {
        val viewModel = fragment.viewModel
        val pagingRepository = viewModel.pagingRepository
        val config = pagingRepository.pagingConfig

        // collectLatest cancels a submission still in progress when a newer PagingData arrives,
        // and distinctUntilChanged skips an identical repeat.
        Pager(config) { pagingRepository.createPagingSource() }
            .flow
            .map { pagingData ->
                pagingData.map { ride -> viewModel.mapRide(ride) }
            }
            .cachedIn(viewModel.viewModelScope)
            .distinctUntilChanged()
            .collectLatest(PagingDataCollector(adapter)::invoke)
    }
}
