/*
 * Chooses the account-loading call by event type: 1 calls loadAccount, 2 calls loadAccountByKey,
 * and any other value throws.
 */
package unnamed

private suspend fun updateAccountInfoResult(
    eventType: Int,
    viewModel: MainViewModel,
    requestKey: String
): Result<*> {
    return when (eventType) {
        1 -> viewModel.accountService.loadAccount(requestKey)
        2 -> viewModel.accountService.loadAccountByKey(requestKey)
        else -> throw RuntimeException("Invalid Event")
    }
}
