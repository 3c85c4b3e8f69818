package unnamed

class AccountSyncJob(
    private val syncer: AccountSyncer,
    private val enterPhoneRouterResult: EnterPhoneRouter.State,
) {
    suspend fun run() {
        syncer.sync((enterPhoneRouterResult as EnterPhoneRouter.State.Authorized).firm)
    }
}
