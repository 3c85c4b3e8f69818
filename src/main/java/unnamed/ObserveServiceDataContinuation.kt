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
        if (viewModel.currentMode != state.mode) {
            viewModel.items = state.items.toMutableList()
            when (state.mode) {
                ServiceChooseItem.Mode.SERVICE -> {
                    viewModel.screenState.l(
                        ServiceChooseState(
                            state.mode,
                            viewModel.resources.getString(R.string.register_choose_firm),
                            state.townName,
                            viewModel.resources.getString(R.string.register_search_by_services),
                            false,
                            viewModel.items
                        )
                    )
                }
                ServiceChooseItem.Mode.TOWN -> {
                    viewModel.screenState.l(
                        ServiceChooseState(
                            state.mode,
                            viewModel.resources.getString(R.string.register_choose_town),
                            state.countryName,
                            viewModel.resources.getString(R.string.register_search_by_towns),
                            true,
                            viewModel.items
                        )
                    )
                }
                ServiceChooseItem.Mode.COUNTRY -> {
                    viewModel.screenState.l(
                        ServiceChooseState(
                            state.mode,
                            viewModel.resources.getString(R.string.register_choose_country),
                            "",
                            viewModel.resources.getString(R.string.register_search_by_countries),
                            true,
                            viewModel.items
                        )
                    )
                }
            }
            viewModel.currentMode = state.mode
        } else {
            val oldList = viewModel.items
            val newList = state.items
            val diffCallback = when (state.mode) {
                ServiceChooseItem.Mode.SERVICE -> ServiceChooseDiffCallback(oldList, newList, 1)
                ServiceChooseItem.Mode.COUNTRY -> ServiceChooseDiffCallback(oldList, newList, 0)
                ServiceChooseItem.Mode.TOWN -> ServiceChooseDiffCallback(oldList, newList, 2)
            }
            val diffResult = DiffUtil.calculateDiff(diffCallback, true)
            withContext(Dispatchers.Main) {
                viewModel.items.clear()
                viewModel.items.addAll(newList)
                viewModel.listUpdates.k(diffResult)
            }
        }
    }
}
