/*
 * Mutable property reference to a bound MainViewModel's maxAddressesSize, casting the receiver and
 * converting written values to Int.
 */
package unnamed

import kotlin.jvm.internal.MutablePropertyReference0Impl

class MaxAddressesSizeProperty(receiver: Any?) : MutablePropertyReference0Impl(
	receiver,
	MainViewModel::class.java,
	"maxAddressesSize",
	"getMaxAddressesSize()I",
	0
) {
	/**
	 * Fails with a cast error if the receiver is not a MainViewModel.
	 */
	override fun get(): Any? = (receiver as MainViewModel).maxAddressesSize

	override fun set(value: Any?) {
		(receiver as MainViewModel).maxAddressesSize = (value as Number).toInt()
	}
}
