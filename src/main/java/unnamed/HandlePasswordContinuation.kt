/*
 * Logs in with the view model's phone and the given password on the IO dispatcher, then reports
 * the outcome through the view model's LiveData. Success clears progress and emits Loading.
 * Failure clears progress and emits an Error that carries a retry action.
 */
package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import telsanix.taxi711.R

internal class HandlePasswordContinuation(
    private val viewModel: PasswordRequestViewModel2,
    private val password: String
) {
    suspend operator fun invoke() = withContext(Dispatchers.IO) {
        // Passes the continuation to the callback-style login, so the coroutine resumes with its
        // ApiResult, or takes the result at once if login returns it directly.
        val result: ApiResult<Account> = suspendCoroutineUninterceptedOrReturn { viewModel.accountService.login(viewModel.phone, password, it) }
        if (result.getValueOrNull() != null) {
            // postValue is used because this code runs on an IO thread.
            viewModel.progressState.postValue(false)
            viewModel.resultEvents.postValue(PasswordRequestViewModel2.Result.Loading.INSTANCE)
        } else {
            viewModel.progressState.postValue(false)
            // The generic message is used when there is no error or describeError yields null.
            val error = result.getErrorOrNull()?.let { CommonUtils.describeError(it) }
                    ?: viewModel.resourcesManager.getString(R.string.error_got_unexpected_error)
            // The Error keeps the password so the screen can resubmit it.
            viewModel.resultEvents.postValue(
                    PasswordRequestViewModel2.Result.Error(
                            error,
                            PasswordRequestViewModel2.Action.SubmitPassword(password)
                    )
            )
        }
    }
}
