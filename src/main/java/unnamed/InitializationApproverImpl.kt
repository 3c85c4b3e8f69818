package unnamed

import androidx.lifecycle.LiveData
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import telsanix.client.api.main.exceptions.IncorrectAddressException
import telsanix.client.api.main.exceptions.RequestException

class InitializationApproverImpl(
    private val tokenRepository: EnterPhoneRouter,
    private val loginUseCase: LoginUseCase,
) : InitializationApprover {

    private val state = SingleLiveEvent<InitState>()
    private val scope = CoroutineScope(Dispatchers.Default)
    private var initJob: Job? = null
    private var reloadPending = false

    override fun clear() {
        state.emit(null)
    }

    override fun startInitApprove() {
        initJob?.cancel()
        initJob = scope.launch { checkPhoneAndApprove() }
    }

    override fun getState(): LiveData<InitState> {
        return state
    }

    private suspend fun checkPhoneAndApprove() {
        try {
            val phone = loginUseCase.getClient()?.phone ?: "+"
            val hasDigit = phone.any { it in "0123456789" }
            if(!hasDigit) {
                Logger2.log("No digits in client phone: ${loginUseCase.getClient()?.phone}", "InitializationApprover")
                state.emit(InitState(false, InitializationApprover.Error.Unauthorized))
                return
            }

            AuthorizedApi().uploadDeviceInfo()
            reloadPending = false
            state.emit(InitState(true, null))
        } catch (exc: Exception) {
            reportApproveError(exc)
        }
    }

    private suspend fun reportApproveError(exc: Exception){
        CrashReporter.impl.report(exc)
        exc.printStackTrace()

        when(exc){
            is IncorrectAddressException -> {
                tokenRepository.openEnterPhone()
                state.emit(InitState(false, InitializationApprover.Error.Unauthorized))
            }
            is IOException -> scope.launch { IpChangeCheckSuspend(isLocationFCMToken = true) }
            is RequestException -> when(exc.code){
                401 -> changeAPITokenAndReload()
                404-> scope.launch { IpChangeCheckSuspend(isLocationFCMToken = true) }
                else-> state.emit(InitState(false, InitializationApprover.Error.Other(exc)))
            }
            else -> {
                state.emit(InitState(false, InitializationApprover.Error.Other(exc)))
            }
        }
    }

    suspend fun changeAPITokenAndReload(){
        if(reloadPending){
            tokenRepository.openEnterPhone()
            state.emit(InitState(false, InitializationApprover.Error.Unauthorized))
            return
        }

        val res = loginUseCase.changeApiToken()
        if(res.data.isTrue()) {
            reloadPending = true
            startInitApprove()
        }
        else if(res.error != null) {
            when (res.error) {
                LoginUseCase.LoginError.LoginFailed ->
                    state.emit(InitState(false, InitializationApprover.Error.Unauthorized))
                is ApiError.Blocked ->
                    state.emit(InitState(false, InitializationApprover.Error.Blocked))
                is ApiError.Unavailable ->
                    state.emit(InitState(false, InitializationApprover.Error.Unavailable))
            }
        }
    }
}
