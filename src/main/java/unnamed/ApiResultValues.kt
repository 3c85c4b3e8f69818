/*
 * The Kotlin property form of ApiResult's value, as the suspend helpers read it
 * (result.valueOrNull, result.successOrNull()): the success value, or null for a failure.
 */
package unnamed

val <T> ApiResult<T>.valueOrNull: T?
    get() = getValueOrNull()

fun <T> ApiResult<T>.successOrNull(): T? = getValueOrNull()
