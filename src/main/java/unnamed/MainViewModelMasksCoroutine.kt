/*
 * Loads the country list from the view model's phone number service, yielding null when that
 * fails.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class MainViewModelMasksCoroutine(val viewModel: MainViewModel) : suspend (CoroutineScope) -> Any? {
	override suspend fun invoke(scope: CoroutineScope): Any? {
		return viewModel.phoneNumberService.getCountries().getOrNull()
	}
}
