package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import telsanix.taxi711.R

internal class HandlePasswordContinuation(
    private val viewModel: EnterPasswordViewModel,
    private val password: String
) {
    suspend operator fun invoke() = withContext(Dispatchers.IO) {
        val result = viewModel.accountService.login(viewModel.phone, password)
        if (result.successOrNull() != null) {
            viewModel.progress.l(false)
            viewModel.state.l(EnterPasswordViewModel.State.Loading)
        } else {
            viewModel.progress.l(false)
            val error = result.errorOrNull()?.toMessage()
                    ?: viewModel.resources.getString(R.string.error_got_unexpected_error)
            viewModel.state.l(
                    EnterPasswordViewModel.State.Error(
                            error,
                            EnterPasswordViewModel.Action.Password(password)
                    )
            )
        }
    }
}
