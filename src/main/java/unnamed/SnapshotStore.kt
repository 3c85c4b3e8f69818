/*
 * Holds the last saved value (the orders restored from the snapshot at start) and gives it to
 * every later observer, followed by any newer value.
 */
package unnamed

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject

class SnapshotStore<T : Any> {

    private val subject = BehaviorSubject.create<T>()

    fun set(value: T) {
        subject.onNext(value)
    }

    fun observe(): Observable<T> = subject
}
