/*
 * A MutableDriverList that checks each new value before it is kept and reports each kept value.
 * set passes the held and the new value to the validator (if any), which returns the value to keep
 * (the new one, or a changed one such as a trimmed string) or null to refuse the change. A kept
 * value is stored (subscribers get it) and then handed to onSet.
 */
package unnamed

class WritableStateFlow<T : Any>(
    initialValue: T,
    private val validator: Validator<T>? = null,
    private val onSet: ((T) -> Unit)? = null
) : MutableDriverList<T>(initialValue) {

    override fun set(value: T) {
        val kept = if (validator == null) value else validator.validate(getValue(), value) ?: return
        super.set(kept)
        onSet?.invoke(kept)
    }

    interface Validator<T> {
        /**
         * Returns the value to keep instead of after, or null to keep before unchanged.
         */
        fun validate(before: T, after: T): T?
    }
}
