/*
 * The coroutine block the secondary features screen launches in the preferences interactor's
 * scope to refresh the client's call preference: with force set, or while nothing is cached, it
 * asks the server again (initPreferences); otherwise it gives listener the cached value.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

class PreferencesRefreshCoroutine(
    private val preferences: PreferencesInteractor,
    private val force: Boolean,
    private val listener: (OrderRatingState) -> Unit,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : (CoroutineScope, Continuation<in Unit>) -> Any? {

    override fun invoke(scope: CoroutineScope, continuation: Continuation<in Unit>): Any? =
        suspend { refresh() }.startCoroutineUninterceptedOrReturn(continuation)

    private suspend fun refresh() {
        val known = preferences.cached
        if (force || known == null) {
            preferences.initPreferences(listener)
        } else {
            listener(OrderRatingState(known, false, false))
        }
    }
}
