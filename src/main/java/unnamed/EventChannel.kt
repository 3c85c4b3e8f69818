/*
 * A stream of events that its owner sends into and anyone subscribes to: subscribers get the events
 * sent after they subscribed, in order.
 */
package unnamed

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.subjects.PublishSubject

class EventChannel<T : Any> : Observable<T>() {

    private val subject = PublishSubject.create<T>().toSerialized()

    override fun subscribeActual(observer: Observer<in T>) {
        subject.subscribe(observer)
    }

    fun send(event: T) {
        subject.onNext(event)
    }
}
