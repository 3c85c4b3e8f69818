package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

    suspend fun PreferencesInteractor.initPreferences(onResult:(OrderRatingState)->Unit) {
        try {
            cached = CallPreferenceClient().getCallPreference()
            onResult(OrderRatingState(cached, false, false))
        }catch (e:Exception){
            onResult(OrderRatingState(cached, false, true))
        }
    }

/**
 * The coroutine block the secondary features screen launches in the interactor's scope while no
 * call preference is cached: it runs initPreferences with listener.
 */
class PreferencesInitCoroutine(
    private val preferences: PreferencesInteractor,
    private val listener: (OrderRatingState) -> Unit,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : (CoroutineScope, Continuation<in Unit>) -> Any? {

    override fun invoke(scope: CoroutineScope, continuation: Continuation<in Unit>): Any? =
        suspend { preferences.initPreferences(listener) }.startCoroutineUninterceptedOrReturn(continuation)
}
