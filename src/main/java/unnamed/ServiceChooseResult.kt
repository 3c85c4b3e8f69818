/*
 * One step of the firm choice as the interactor hands it to the screen: the step (country, town
 * or service), the country and town chosen so far, and the entries to show at this step.
 */
package unnamed

data class ServiceChooseResult(
    val mode: FirmSearchViewModel.FirmSearchMode,
    val countryName: String,
    val townName: String,
    val items: List<FirmSearchViewModel.FirmInfo>,
)
