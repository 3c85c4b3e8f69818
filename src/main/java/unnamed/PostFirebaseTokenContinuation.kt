package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Sends a push token; on any failure it stores the token as pending and schedules a retry every
 * ten seconds.
 */
suspend fun FireBaseTokenManager.postToken(
    token: String?,
    attempts: Int
) {

    try {
        this.sendToken(
            token = token,
            attempts = attempts
        )
    } catch (ignored: Exception) {
        // The token is stored even when null, but a retry timer is only made for a non-null token.
        pendingToken = token
        if (token != null) {
            // Retry sending the token every 10 seconds
            val timer = StateHolder2(null)
            timer.value = 10.0
            timer.block = TokenSendTimerCoroutine(this, token) as Function1<*, *>
            timer.job = Dispatchers.IO
            // The loop starts only if the timer is not already running, and the timer is kept in
            // pendingJob.
            if (!timer.isActive) {
                timer.stateFlow.launch { CoroutineTimerLoop(timer).run() }
            }
            pendingJob = timer
        }
    }
}
