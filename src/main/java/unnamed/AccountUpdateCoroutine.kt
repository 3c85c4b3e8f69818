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
        service.account = apiResult.valueOrNull
        service.events.post(AccountRepository.AccountEvent.AccountUpdated)
    }
}
