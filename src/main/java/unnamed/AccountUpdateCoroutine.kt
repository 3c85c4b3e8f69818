/*
 * Reloads the account, stores the result's value or null on the service, then posts an
 * account-updated event.
 */
package unnamed

class AccountUpdateCoroutine(
    private val service: AccountServiceImpl
) {
    suspend fun update() {
        val apiResult = service.loadAccount()
        service.setAccount(apiResult.getValueOrNull())
        service.getEvents().send(AccountRepository.AccountEvent.AccountUpdated)
    }
}
