/*
 * The limits a value must keep to, e.g. the bonus amount that may be transferred: from [min] up to
 * [value], both included. A limit not known yet (null) lets no value pass.
 */
package unnamed

class Validator<T : Number?>(val min: T, val value: T) {

    fun validate(candidate: Number): Boolean {
        val lower = min ?: return false
        val upper = value ?: return false
        val checked = candidate.toDouble()
        return checked >= lower.toDouble() && checked <= upper.toDouble()
    }
}
