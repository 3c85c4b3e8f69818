/*
 * Where a firm's settings come from: the settings the server holds for the given firm.
 */
package unnamed

interface SettingsRepository {

    suspend fun findByFirm(firm: Firm): Settings
}
