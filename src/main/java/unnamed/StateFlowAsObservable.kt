/*
 * Hands a StateFlow's values to Rx code: each subscriber collects the flow (its current value
 * first, then every newer one) until it disposes.
 */
package unnamed

import io.reactivex.rxjava3.core.Observable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

fun <T : Any> StateFlow<T>.asObservable(): Observable<T> = Observable.create { emitter ->
    val job = CoroutineScope(Dispatchers.Unconfined).launch {
        collect { emitter.onNext(it) }
    }
    emitter.setCancellable { job.cancel() }
}
