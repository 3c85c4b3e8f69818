/*
 * Writes each value a stream emits into a property of its owner (for example
 * MainViewModel.maxAddressesSize); kind tells the subscriptions apart.
 */
package unnamed

import io.reactivex.rxjava3.functions.Consumer
import kotlin.reflect.KMutableProperty0

class ConsumerAdapter(private val property: KMutableProperty0<Any?>, val kind: Int) : Consumer<Any> {
    override fun accept(value: Any) {
        property.set(value)
    }
}
