/*
 * Runs the startup check that the stored client can reach the server, and publishes each outcome
 * as an InitializationApproveResult on a single-event LiveData. A run checks that the client phone
 * contains a digit, uploads device info, and on success clears reloadPending. Failures are routed
 * by type: a bad address sends the user to phone entry, I/O errors and 404 launch
 * IpChangeCheckSuspend, 401 replaces the API token and retries, and other errors post a server or
 * fallback error. Only one run is kept at a time, because each start cancels the previous job on
 * the shared scope.
 */
package unnamed

import androidx.lifecycle.LiveData
import java.io.IOException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import telsanix.client.api.main.exceptions.IncorrectAddressException
import telsanix.client.api.main.exceptions.RequestException

class InitializationApproverImpl(
    private val settingsService: SettingsService,
    val firmsService: AppComponent,
) : InitializationApprover {
    private val loginUseCase = LoginUseCase(firmsService)

    val state = SingleLiveEvent<InitializationApproveResult>()
    private val scope = CoroutineScope(Dispatchers.Default)
    private var initJob: Job? = null
    private var reloadPending = false

    /**
     * Posts null so that observers see no current result.
     */
    override fun clear() {
        state.postValue(null)
    }

    override fun startInitApprove() {
        initJob?.cancel()
        initJob = scope.launch { checkPhoneAndApprove() }
    }

    override fun getState(): LiveData<InitializationApproveResult> {
        return state
    }

    private suspend fun checkPhoneAndApprove() {
        try {
            // A missing client or phone falls back to "+", which has no digit, so the run ends as
            // Unavailable.
            val phone = loginUseCase.getClient()?.phone ?: "+"
            val hasDigit = phone.any { it in "0123456789" }
            if(!hasDigit) {
                Logger2.Forest.i("InitializationApprover", "No digits in client phone: ${loginUseCase.getClient()?.phone}")
                state.postValue(InitializationApproveResult(false, KnownError.Unavailable.INSTANCE))
                return
            }

            BaseTelsaNixAuthorizedClient().uploadDeviceInfo()
            reloadPending = false
            state.postValue(InitializationApproveResult(true, null))
        } catch (exc: CancellationException) {
            throw exc
        } catch (exc: Exception) {
            reportApproveError(exc)
        }
    }

    private suspend fun reportApproveError(exc: Exception){
        ErrorReporter.Holder.impl?.logException(exc)
        exc.printStackTrace()

        when(exc){
            is IncorrectAddressException -> {
                loginUseCase.openEnterPhone()
                state.postValue(InitializationApproveResult(false, KnownError.Unavailable.INSTANCE))
            }
            is IOException -> scope.launch { IpChangeCheckSuspend(this@InitializationApproverImpl, this@InitializationApproverImpl).invoke() }
            is RequestException -> when(exc.code){
                401 -> changeAPITokenAndReload()
                404-> scope.launch { IpChangeCheckSuspend(this@InitializationApproverImpl, this@InitializationApproverImpl).invoke() }
                else-> state.postValue(InitializationApproveResult(false, ErrorTypes.Base.Server(exc.localizedMessage)))
            }
            else -> {
                state.postValue(InitializationApproveResult(false, KnownError.Fallback.INSTANCE))
            }
        }
    }

    fun reload() = startInitApprove()

    /**
     * reloadPending limits the token refresh to one retry. A first 401 replaces the token, sets
     * the flag and restarts the check. If that retry also returns 401, the flag is still set, so
     * the user is sent to phone entry instead. A successful run clears the flag.
     */
    suspend fun changeAPITokenAndReload(){
        if(reloadPending){
            loginUseCase.openEnterPhone()
            state.postValue(InitializationApproveResult(false, KnownError.Unavailable.INSTANCE))
            return
        }

        val res = loginUseCase.changeApiToken()
        if(res.getValueOrNull() == true) {
            reloadPending = true
            startInitApprove()
        }
        else if(res.getErrorOrNull() != null) {
            when (res.getErrorOrNull()) {
                AccountRepository.AccountError.LoginFailed ->
                    state.postValue(InitializationApproveResult(false, KnownError.Unavailable.INSTANCE))
                is ApiError.Blocked ->
                    state.postValue(InitializationApproveResult(false, KnownError.Unavailable.INSTANCE))
                is ApiError.Unavailable ->
                    state.postValue(InitializationApproveResult(false, KnownError.Unavailable.INSTANCE))
            }
        }
    }
}
