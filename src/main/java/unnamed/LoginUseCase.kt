/*
 * The signed-in client as the initialization approver sees it: the account the account service
 * holds, a new token for it at the selected firm when the server stopped taking the old one, and
 * dropping the session so that the launcher asks for the phone again.
 */
package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import telsanix.all.TelsaNixApplication

class LoginUseCase(private val firmsService: AppComponent) {

    private val accountService: AccountRepository
        get() = (AppContextHolder.application as TelsaNixApplication).accountService

    fun getClient(): Account? = accountService.account

    // The account service asks the server for the same user's token at the selected firm
    suspend fun changeApiToken(): ApiResult<Boolean> {
        val firm = firmsService.getSelectedFirm()
            ?: return ApiResult(ApiResult.Error(AccountRepository.AccountError.LoginFailed))
        val result = suspendCoroutineUninterceptedOrReturn<ApiResult<Boolean>> { accountService.setFirm(firm, it) }
        return when (result.getErrorOrNull()) {
            null -> result
            ErrorType.Unauthorized -> ApiResult(ApiResult.Error(AccountRepository.AccountError.LoginFailed))
            else -> ApiResult(ApiResult.Error(ApiError.Unavailable))
        }
    }

    fun openEnterPhone() {
        accountService.clear()
    }
}
