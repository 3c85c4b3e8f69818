/*
 * Applies a new search state to the service-choose view model on the IO dispatcher. When the mode
 * differs from the last one applied, it replaces the stored list, posts a full ServiceChooseModel
 * with mode-specific strings, and records the new mode. Otherwise it diffs the old list against
 * the new items off the main thread. It then hands the list update and the diff result to the main
 * thread together.
 */
package unnamed

import androidx.recyclerview.widget.DiffUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import telsanix.taxi711.R

internal class ObserveServiceDataContinuation(
    private val viewModel: ServiceChooseViewModel,
    private val state: ServiceChooseResult
) {
    suspend operator fun invoke() = withContext(Dispatchers.IO) {
        if (viewModel.mode != state.mode) {
            viewModel.firms = state.items.toMutableList()
            when (state.mode) {
                FirmSearchViewModel.FirmSearchMode.SERVICE -> {
                    viewModel.mutableModel.postValue(
                        ServiceChooseModel(
                            state.mode,
                            viewModel.resourcesManager.getString(R.string.register_choose_firm),
                            state.townName,
                            viewModel.resourcesManager.getString(R.string.register_search_by_services),
                            false,
                            viewModel.firms
                        )
                    )
                }
                FirmSearchViewModel.FirmSearchMode.TOWN -> {
                    viewModel.mutableModel.postValue(
                        ServiceChooseModel(
                            state.mode,
                            viewModel.resourcesManager.getString(R.string.register_choose_town),
                            state.countryName,
                            viewModel.resourcesManager.getString(R.string.register_search_by_towns),
                            true,
                            viewModel.firms
                        )
                    )
                }
                FirmSearchViewModel.FirmSearchMode.COUNTRY -> {
                    viewModel.mutableModel.postValue(
                        ServiceChooseModel(
                            state.mode,
                            viewModel.resourcesManager.getString(R.string.register_choose_country),
                            "",
                            viewModel.resourcesManager.getString(R.string.register_search_by_countries),
                            true,
                            viewModel.firms
                        )
                    )
                }
            }
            // Because mode is updated after the model is posted, the next state in the same mode
            // goes through the diff branch instead of rebuilding the model.
            viewModel.mode = state.mode
        } else {
            // oldList is the same object as viewModel.firms, so the diff must finish before that
            // list is cleared below.
            val oldList = viewModel.firms
            val newList = state.items
            val diffCallback = when (state.mode) {
                FirmSearchViewModel.FirmSearchMode.SERVICE -> ServiceChooseDiffCallback(oldList, newList, 1)
                FirmSearchViewModel.FirmSearchMode.COUNTRY -> ServiceChooseDiffCallback(oldList, newList, 0)
                FirmSearchViewModel.FirmSearchMode.TOWN -> ServiceChooseDiffCallback(oldList, newList, 2)
            }
            // Computed here on the IO thread with move detection enabled.
            val diffResult = DiffUtil.calculateDiff(diffCallback, true)
            // The list swap and setValue run together on the main thread, so observers that apply
            // the diff see the list it describes; setValue also requires the main thread.
            withContext(Dispatchers.Main) {
                viewModel.firms.clear()
                viewModel.firms.addAll(newList)
                viewModel.mutableDiffResult.setValue(diffResult)
            }
        }
    }
}
