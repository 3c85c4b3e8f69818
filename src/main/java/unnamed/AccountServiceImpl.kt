/*
 * The account service: signs in with the phone and password against the selected firm, keeps the
 * signed-in account loaded from the profile repository, changes its name and email after checking
 * them, moves the session to another firm, and signs out. Each change is told on events. The
 * token and the client's phone are kept in the app's preferences, so a later start is signed in.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Keeps one signed-in Account in memory and a token in both ServerConfig and Persistence, and
 * changes them together. Login, firm switching and sign-out first set or clear the token, then
 * reload or drop the account, then send an AccountEvent on events. Profile reads go through
 * findAccount, which turns any exception from the profile repository into a failed ApiResult.
 * login, setFirm, updateName, updateEmail and logOut take a Continuation and start a private
 * suspend function with startCoroutineUninterceptedOrReturn, which returns either the result or
 * the suspended marker.
 */
class AccountServiceImpl(
    private val firmsService: AppComponent,
    private val repository: AccountProfileRepository,
    private val settingsService: SettingsService,
) : AccountRepository {

    private val events = EventChannel<AccountRepository.AccountEvent>()

    /**
     * This field is written from the IO coroutine started in init as well as from callers'
     * threads, hence volatile.
     */
    @Volatile
    private var account: Account? = null

    init {
        // The session of an earlier start: its token and the client's phone, kept at login
        val token = Persistence.instance.getString("token")
        val phone = Persistence.instance.getString("client_phone")
        // An empty or missing token, or no stored phone, leaves the service signed out with a null
        // account.
        if (!token.isNullOrEmpty() && phone != null) {
            ServerConfig.token = token
            // Until the profile arrives, the account knows only the phone.
            account = Account(phone, null, null, null, false)
            CoroutineScope(Dispatchers.IO).launch {
                // A failed load keeps the phone-only account and sends no event.
                findAccount().getValueOrNull()?.let {
                    account = it
                    events.send(AccountRepository.AccountEvent.AccountUpdated)
                }
            }
        }
    }

    override fun getEvents(): EventChannel<AccountRepository.AccountEvent> = events

    override fun getAccount(): Account? = account

    fun setAccount(account: Account?) {
        this.account = account
    }

    override fun clear() {
        // The stored client phone is left in place; only the account and the token are removed.
        account = null
        keepToken(null)
    }

    private fun keepToken(token: String?) {
        ServerConfig.token = token
        Persistence.instance.putString("token", token)
    }

    /** Reads the signed-in user's profile from the server. */
    suspend fun loadAccount(): ApiResult<Account> = findAccount()

    /**
     * This never throws. For example, a network error from currentAccount comes back as a failed
     * ApiResult, so callers branch on the result alone.
     */
    private suspend fun findAccount(): ApiResult<Account> {
        return try {
            ApiResult(repository.currentAccount())
        } catch (ex: Exception) {
            ex.toFailureResult()
        }
    }

    override fun login(email: String, password: String, continuation: Continuation<in ApiResult<Account>>): Any? =
        suspend { loginInternal(email, password) }.startCoroutineUninterceptedOrReturn(continuation)

    private suspend fun loginInternal(login: String, password: String): ApiResult<Account> {
        // Without a selected firm, the login fails at once, before any request is made.
        val firm = firmsService.getSelectedFirm()
            ?: return ApiResult(ApiResult.Error(AccountRepository.AccountError.LoginFailed))
        val token = try {
            AuthorizationClientImpl().authorizeWithPass(login, password, firm.firmId, firm.serviceId)
        } catch (ex: Exception) {
            return ApiResult(ApiResult.Error(AccountRepository.AccountError.LoginFailed))
        }
        // The token is stored before findAccount runs. The account becomes null if that read
        // fails, and the event is sent only on success.
        keepToken(token)
        Persistence.instance.putString("client_phone", login)
        val result = findAccount()
        account = result.getValueOrNull()
        if (result.isSuccess()) {
            events.send(AccountRepository.AccountEvent.AccountUpdated)
        }
        return result
    }

    override fun setFirm(firm: Firm, continuation: Continuation<in ApiResult<Boolean>>): Any? =
        suspend { switchFirm(firm) }.startCoroutineUninterceptedOrReturn(continuation)

    private suspend fun switchFirm(firm: Firm): ApiResult<Boolean> {
        return try {
            // The server hands out a token for the same user at the other firm
            keepToken(AuthorizationClientImpl().loginViaOtherFirm(firm.firmId, firm.serviceId))
            firmsService.selectFirm(firm)
            firmsService.resetSelectedFirm(false)
            val result = findAccount()
            account = result.getValueOrNull()
            // The event goes out even when the profile read fails, because the account has
            // changed, possibly to null. The failure is then returned with the read's own error.
            events.send(AccountRepository.AccountEvent.AccountUpdated)
            if (!result.isSuccess()) {
                return ApiResult(ApiResult.Error(result.getError()))
            }
            ApiResult(true)
        } catch (ex: Exception) {
            ex.toFailureResult()
        }
    }

    override fun updateName(name: String, continuation: Continuation<in ApiResult<Boolean>>): Any? =
        suspend { updateNameInternal(name) }.startCoroutineUninterceptedOrReturn(continuation)

    private suspend fun updateNameInternal(name: String): ApiResult<Boolean> {
        // For example, " Ann " is sent as "Ann". If the account's name is already Ann, the call
        // ends with SameNamePassed and makes no request. With no account loaded, the name is still
        // sent and the event still fires, but nothing is updated locally.
        val newName = name.trim()
        if (newName.isEmpty()) {
            return ApiResult(ApiResult.Error(AccountRepository.AccountError.EmptyDataPassed))
        }
        val current = account
        if (current != null && current.name == newName) {
            return ApiResult(ApiResult.Error(AccountRepository.AccountError.SameNamePassed))
        }
        return try {
            repository.updateName(newName)
            if (current != null) {
                account = Account(current.phone, newName, current.email, current.blockedReason, current.isReception)
            }
            events.send(AccountRepository.AccountEvent.AccountUpdated)
            ApiResult(true)
        } catch (ex: Exception) {
            ex.toFailureResult()
        }
    }

    override fun updateEmail(email: String, continuation: Continuation<in ApiResult<Boolean>>): Any? =
        suspend { updateEmailInternal(email) }.startCoroutineUninterceptedOrReturn(continuation)

    private suspend fun updateEmailInternal(email: String): ApiResult<Boolean> {
        // Checks run in the order empty, format, unchanged, so an empty string reports
        // EmptyDataPassed rather than a format error.
        val newEmail = email.trim()
        if (newEmail.isEmpty()) {
            return ApiResult(ApiResult.Error(AccountRepository.AccountError.EmptyDataPassed))
        }
        if (!EMAIL_PATTERN.matches(newEmail)) {
            return ApiResult(ApiResult.Error(AccountRepository.AccountError.IncorrectEmailFormat))
        }
        val current = account
        if (current != null && current.email == newEmail) {
            return ApiResult(ApiResult.Error(AccountRepository.AccountError.SameEmailPassed))
        }
        return try {
            repository.updateEmail(newEmail)
            if (current != null) {
                account = Account(current.phone, current.name, newEmail, current.blockedReason, current.isReception)
            }
            events.send(AccountRepository.AccountEvent.AccountUpdated)
            ApiResult(true)
        } catch (ex: Exception) {
            ex.toFailureResult()
        }
    }

    override fun logOut(continuation: Continuation<in ApiResult<Boolean>>): Any? =
        suspend { logOutInternal() }.startCoroutineUninterceptedOrReturn(continuation)

    private fun logOutInternal(): ApiResult<Boolean> {
        // Sign-out cannot fail: it always clears locally and returns true.
        clear()
        events.send(AccountRepository.AccountEvent.LoggedOutFromAccount)
        return ApiResult(true)
    }

    companion object {
        private val EMAIL_PATTERN = Regex("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$")

        // Entry of findAccount for a FindAccountContinuation, the state machine form of the call
        // (see startOrFinish).
        @JvmStatic
        fun findAccount(service: AccountServiceImpl, continuation: FindAccountContinuation): Any? {
            // The sign bit of label marks a call that is coming back after suspension. It is
            // cleared here and handed on as resumed, together with the stored result, to
            // startOrFinish.
            val resumed = continuation.label and Int.MIN_VALUE != 0
            if (resumed) continuation.label -= Int.MIN_VALUE
            return startOrFinish(resumed, continuation.result, continuation) { service.findAccount() }
        }
    }
}
