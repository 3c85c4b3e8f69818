/*
 * Runs one profile change as a suspend function of a CoroutineScope, with the result type
 * ApiResult<Boolean>.
 */
package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

// Sends the profile change of MainViewModel.updateProfile: type 1 the e-mail, type 2 the name.
class UpdateProfileCoroutine(
	val type: Int,
	val viewModel: MainViewModel,
	val value: String,
) : suspend (CoroutineScope) -> ApiResult<Boolean> {
	/**
	 * Any type other than 1 or 2 throws IllegalArgumentException before a request is sent.
	 */
	override suspend fun invoke(scope: CoroutineScope): ApiResult<Boolean> = when (type) {
		// The continuation goes straight to the callback-style service call, which may return at
		// once or resume later.
		1 -> suspendCoroutineUninterceptedOrReturn { viewModel.accountService.updateEmail(value, it) }
		2 -> suspendCoroutineUninterceptedOrReturn { viewModel.accountService.updateName(value, it) }
		else -> throw IllegalArgumentException()
	}
}
