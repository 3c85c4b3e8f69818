/*
 * Requests a one-time password by SMS or call for the selected firm and reports the outcome
 * through a callback. It exposes a resend countdown and an attempt counter as LiveData.
 * requestVerification launches on the main dispatcher and sends nothing while the countdown is
 * above zero. It builds a hashed request in sendPasswordRequest and calls startCooldown only after
 * a success. The countdown value is read back by both of these checks.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.VerificationSource.VerificationChannel
import unnamed.VerificationSource.VerificationFailure

class PasswordRequestInteractorImpl(private val userRepository: AppComponent) : VerificationSource {
    private val isLoading = MutableLiveData<Boolean>()
    @JvmField internal val cooldownSeconds = MutableLiveData(0)
    private val attemptCount = MutableLiveData(0)

    private lateinit var lastRequestedType: VerificationChannel
    @JvmField internal var job: StateHolder2? = null

    private val scope = CoroutineScope(Dispatchers.Main)
    private val phoneCleaner = Regex("[\\D]")

    override fun getCountdown(): LiveData<Int> = cooldownSeconds
    override fun getAttempts(): LiveData<Int> = attemptCount

    override fun requestVerification(phone: String, type: VerificationChannel, onResult: (PasswordRequestResult) -> Unit) {
        // During a cooldown the caller gets a success result for the previously requested channel.
        // The non-null assertion relies on cooldownSeconds starting at 0.
        if (cooldownSeconds.value!! > 0) {
            onResult(PasswordRequestResult(lastRequestedType, true, null, ""))
            return
        }
        scope.launch {
            isLoading.postValue(true)

            try {
                val result = sendPasswordRequest(phone, type)
                // Known refusal statuses become failures carrying the server message. Any other
                // status counts as success.
                if ( result.status == "not_allowed_for_firm" ) {
                    onResult(PasswordRequestResult(type, false, VerificationFailure.NOT_ALLOWED, result.message))
                } else if ( result.status == "call_exceed" || result.status == "send_sms_exceed" ) {
                    onResult(PasswordRequestResult(type, false, VerificationFailure.EXCEED, result.message))
                } else {
                    // Only a success records the channel, increments the attempt count and starts
                    // the countdown.
                    lastRequestedType = type
                    attemptCount.postValue(attemptCount.value!! + 1)
                    onResult(PasswordRequestResult(type, true, null, ""))

                    startCooldown()
                }
                isLoading.postValue(false)
            } catch (e: Exception) {
                // Any exception becomes a failure whose kind comes from toErrorKind.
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
        // Every non-digit is stripped and a plus sign is prefixed, so "8 (900) 123" becomes
        // "+8900123".
        val phoneClean = "+${phoneCleaner.replace(phone, "")}"

        val protocol = userRepository.getSelectedFirm()

        // With no selected firm, the null firmId turns into the string "null".
        val firmId: String = protocol?.firmId.toString()
        val firmHash = md5Hex(firmId)

        val phoneHash = md5Hex(phoneClean)
        // The request hash is the MD5 hex of the phone hash, firm hash, firm id, phone hash again
        // and clean phone, concatenated in that order.
        val hash = md5Hex("$phoneHash$firmHash$firmId$phoneHash$phoneClean")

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
        // A null value counts as 0, so a new countdown starts only when none is above zero. Any
        // previous timer is flagged and dropped before 45 is posted.
        if ((cooldownSeconds.value ?: 0) <= 0) {
            job?.isActive = true
            job = null
            cooldownSeconds.postValue(45)
            val timer = StateHolder2(null)
            timer.value = 1.0
            // Each tick counts a second down and stops this timer at 0
            timer.block = StartRequestCountdownCoroutine(this, null)
            timer.job = Dispatchers.IO
            // The loop is launched on the timer's stateFlow only when the timer is not already
            // active.
            if (!timer.isActive) {
                timer.stateFlow.launch { CoroutineTimerLoop(timer).run() }
            }
            job = timer
        }
    }
}
