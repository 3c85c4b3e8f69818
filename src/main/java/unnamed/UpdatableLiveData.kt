/*
 * A MutableLiveData that interactors update from any thread: update sets the value at once on the
 * main thread and posts it from any other.
 */
package unnamed

import android.os.Looper
import androidx.lifecycle.MutableLiveData

open class UpdatableLiveData<T> : MutableLiveData<T>()

fun <T> MutableLiveData<T>.update(value: T) {
    if (Looper.myLooper() == Looper.getMainLooper()) {
        this.value = value
    } else {
        postValue(value)
    }
}
