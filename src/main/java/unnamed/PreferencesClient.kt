/*
 * The client's call preference on the firm's server: read it, and set it (the server answers with
 * the value it now holds). Its implementation is CallPreferenceClient.
 */
package unnamed

interface PreferencesClient {

    suspend fun getCallPreference(): Boolean

    suspend fun setCallPreference(enabled: Boolean): Boolean
}
