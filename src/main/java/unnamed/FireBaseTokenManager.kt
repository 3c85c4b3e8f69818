/*
 * Sends the app's push token (the FCM registration token) to the firm's server for the signed-in
 * client. start() takes each new token that the messaging service gets
 * (TelsaNixFirebaseMessagingService.tokenChannel) and posts it (postToken); a token that could not
 * be sent is kept as pendingToken and retried every ten seconds by pendingJob until it goes.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import telsanix.all.service.fcm.TelsaNixFirebaseMessagingService
import telsanix.taxi711.R

class FireBaseTokenManager(private val api: AuthorizedApi) {

    @Volatile
    var pendingToken: String? = null

    @Volatile
    var pendingJob: StateHolder2? = null

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    fun start() {
        TelsaNixFirebaseMessagingService.tokenChannel.subscribe { token ->
            // A newer token replaces the one still being retried.
            pendingJob?.isActive = true
            pendingJob = null
            val id = ResourceManager.Companion.instance.getInt(R.integer.firebase_project_id)
            scope.launch { postToken(token, id) }
        }
    }

    /**
     * Sends the token to the server (AuthorizedApi.activateFirebasePushes) with the number given
     * as its id, the app's Firebase project number; throws when it is not taken. Once sent, nothing
     * is pending and the retries stop.
     */
    suspend fun sendToken(token: String?, attempts: Int) {
        checkNotNull(token) { "No push token to send" }
        check(api.activateFirebasePushes(token, attempts)) { "The server did not take the push token" }
        pendingToken = null
        pendingJob?.isActive = true
        pendingJob = null
    }
}
