/*
 * Where a firm's settings come from over the network (SettingsClientImpl, over ServiceInitApi):
 * the server's settings for a firm id and a service id.
 */
package unnamed

internal interface SettingsClient {

    suspend fun loadSettings(districtID: Int, blockID: Int): SettingsApiModel
}
