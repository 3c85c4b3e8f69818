/*
 * Reads the project id from resources and sends the token with it; any Exception is printed, not
 * rethrown.
 */
package unnamed

import telsanix.taxi711.R

class TokenSendTimerCoroutine(private val tokenManager: FireBaseTokenManager, private val token: String) : TimerFunction {
    override suspend fun invoke() {
        try {
            val id = ResourceManager.Companion.instance.getInt(R.integer.firebase_project_id)
            tokenManager.sendToken(token, id)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
