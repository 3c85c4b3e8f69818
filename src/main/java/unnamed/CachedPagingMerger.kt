/*
 * Combines two paging generations by collecting the previous one's downstream to completion, then
 * returns the next one unchanged.
 */
package unnamed

internal class CachedPagingMerger {

    suspend operator fun invoke(
        prev: MulticastedPagingData,
        next: MulticastedPagingData
    ): MulticastedPagingData {
        // Releases the previous generation before handing over to the next one
        prev.mutator.pageFlow.controller.value.downstream.collect()
        return next
    }

}
