/*
 * Suspends on the repository's setFirm with the firm from an Authorized router state; any other
 * state fails the cast and throws.
 */
package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class AccountSyncJob(
    private val syncer: AccountRepository,
    private val enterPhoneRouterResult: EnterPhoneRouter.State,
) {
    suspend fun run() {
        suspendCoroutineUninterceptedOrReturn { syncer.setFirm((enterPhoneRouterResult as EnterPhoneRouter.State.Authorized).firm, it) }
    }
}
