/*
 * Where the phone step leads. Its State is what the step ended with; Authorized: the client is
 * logged in, at firm (the firm chosen on the way, which AccountSyncJob moves the account to).
 */
package unnamed

class EnterPhoneRouter {

    sealed class State {
        class Authorized(@JvmField val firm: Firm) : State()
    }
}
