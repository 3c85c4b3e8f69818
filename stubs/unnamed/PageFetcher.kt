/*
 * Stand-in for the paging library's page fetcher whose hints HintConsumer filters (a copy of a
 * paging internal): no file holds it; its hint flow, its config and the handler it signals.
 */
package unnamed

import androidx.paging.PagingConfig
import kotlinx.coroutines.flow.Flow

class PageFetcher(
    val hintFlow: Flow<HintRange>,
    val config: PagingConfig,
    val hintHandler: HintHandler,
)
