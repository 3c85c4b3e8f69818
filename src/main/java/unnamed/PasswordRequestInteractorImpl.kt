package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PasswordRequestInteractorImpl(private val userRepository: EnterPhoneRouter) : VerificationSource {
    private val isLoading = MutableLiveData<Boolean>()
    private val cooldownSeconds = MutableLiveData(0)
    private val attemptCount = MutableLiveData(0)

    private lateinit var lastRequestedType: VerificationChannel
    private var job: CoroutineTimer? = null

    private val scope = CoroutineScope(Dispatchers.IO)
    private val phoneCleaner = RegexValidator("[\\D]")

    override val countdown: LiveData<Int> get() = cooldownSeconds
    override val attempts: LiveData<Int> get() = attemptCount

    override fun requestVerification(phone: String, type: VerificationChannel, onResult: (PasswordRequestResult) -> Unit) {
        if (cooldownSeconds.value!! > 0) {
            onResult(PasswordRequestResult(lastRequestedType, true, null, ""))
            return
        }
        scope.launch {
            isLoading.postValue(true)

            try {
                val result = sendPasswordRequest(phone, type)
                if ( result.status == "not_allowed_for_firm" ) {
                    onResult(PasswordRequestResult(type, false, VerificationFailure.NOT_ALLOWED, result.message))
                } else if ( result.status == "call_exceed" || result.status == "send_sms_exceed" ) {
                    onResult(PasswordRequestResult(type, false, VerificationFailure.EXCEED, result.message))
                } else {
                    lastRequestedType = type
                    attemptCount.postValue(attemptCount.value!! + 1)
                    onResult(PasswordRequestResult(type, true, null, ""))

                    startCooldown()
                }
                isLoading.postValue(false)
            } catch (e: Exception) {
                isLoading.postValue(false)
                onResult(PasswordRequestResult(type, false, e.toErrorKind(), ""))
            }
        }
    }

    /**
     * Send request to get call or sms pass.
     *
     * @return the server response.
     */
    private suspend fun sendPasswordRequest(phone: String, type: VerificationChannel): PasswordRequestResponse {
        val phoneClean = "+${phoneCleaner.replace(phone, "")}"

        val protocol = userRepository.currentService()

        val firmId: String = protocol?.id.toString()
        val firmHash = firmId.md5

        val phoneHash = phoneClean.md5
        val hash = "$phoneHash$firmHash$firmId$phoneHash$phoneClean".md5

        val api = PasswordRequestClientImpl()

        return when (type) {
            VerificationChannel.SMS -> api.requestSmsPass(phoneClean, firmId, hash)
            VerificationChannel.CALL -> api.requestCallPass(phoneClean, firmId, hash)
        }
    }

    /**
     * Starts a 45-second countdown unless one is still running.
     */
    private fun startCooldown() {
        if ((cooldownSeconds.value ?: 0) <= 0) {
            job?.isStopped = true
            job = null
            cooldownSeconds.postValue(45)
            val timer = CoroutineTimer(null)
            timer.interval = 1.0
            timer.block = { cooldownSeconds.postValue(cooldownSeconds.value!! - 1) }
            timer.dispatcher = Dispatchers.IO
            if (!timer.isStopped) {
                timer.scope.launch { timer.runLoop() }
            }
            job = timer
        }
    }
}
