/*
 * The state machine entry that the Java continuations (ReloadSettingsContinuation,
 * FindAccountContinuation, ...) re-enter through their services' static functions: a fresh call
 * runs the suspending call with the continuation as its completion; a resumed one (the caller saw
 * the sign bit of label) hands back the call's value, rethrowing what the call threw.
 */
package unnamed

import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

internal fun <T> startOrFinish(resumed: Boolean, result: Any?, completion: Continuation<Any?>, call: suspend () -> T): Any? {
    if (resumed) {
        return (result as Result<*>).getOrThrow()
    }
    val caught: suspend () -> Result<T> = { runCatching { call() } }
    val outcome = caught.startCoroutineUninterceptedOrReturn(completion)
    return if (outcome === COROUTINE_SUSPENDED) outcome else (outcome as Result<*>).getOrThrow()
}
