/*
 * Loads firms near the location, groups them by group into sorted lists of service-mode items, and
 * publishes the groups or the error.
 */
package unnamed

suspend fun ServiceChooseInteractorImpl.passNearest(appLocation: Location2) {
    loading.value = true
    val result = repository.findNearest(appLocation).apply {
        data?.let {
            val sorted = sortedMapOf<String, MutableList<FirmItem>>()
            for (firm in it) {
                sorted[firm.group]?.add(firm.toItem(FirmSearchMode.SERVICE))
                    ?: kotlin.run { sorted.put(firm.group, mutableListOf(firm.toItem(FirmSearchMode.SERVICE))) }
            }
            allGroupedFirms = HashMap(sorted)
            groupedFirms.value = allGroupedFirms
            loading.value = false
        }
        error?.let {
            // The name is qualified because inside apply the bare error would resolve to the
            // result's own error.
            this@passNearest.error.value = it
        }
        loading.value = false
    }
}
