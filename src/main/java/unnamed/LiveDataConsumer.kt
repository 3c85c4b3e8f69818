/*
 * Copies each value a stream emits into a LiveData of the screen's view model; kind tells the
 * subscriptions apart (MainViewModel numbers them).
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import io.reactivex.rxjava3.functions.Consumer

class LiveDataConsumer<T : Any>(private val liveData: MutableLiveData<T>, val kind: Int) : Consumer<T> {
    override fun accept(value: T) {
        liveData.value = value
    }
}
