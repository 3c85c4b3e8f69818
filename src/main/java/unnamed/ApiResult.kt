/*
 * Holds either a success value or an Error wrapper in one untyped field, and every accessor
 * decides success only by checking for Error.
 */
package unnamed

class ApiResult<T> (value: Any?) {
    private val value: Any?

    init {
        this.value = value
    }

    data class Error(val error: ErrorInfo)

    fun isSuccess(): Boolean {
        return value !is Error
    }

    @Suppress("UNCHECKED_CAST")
    fun getValueOrNull(): T? {
        return if (isSuccess()) value as T else null
    }

    fun getError(): ErrorInfo {
        // Throws IllegalStateException on a success, so use getErrorOrNull when the outcome is
        // unknown.
        check(!isSuccess()) { "This result is successful. Error is not available" }
        return (value as Error).error
    }

    fun getErrorOrNull(): ErrorInfo? {
        return if (!isSuccess()) (value as Error).error else null
    }

    public override fun toString(): String {
        return if (isSuccess()) "Success service result: " + getValueOrNull() else "Failure service result: " + getErrorOrNull()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ApiResult<*>) return false
        // Equality and the hash go by the stored value alone, so two failures with equal ErrorInfo
        // are equal, and a null success hashes to 0.
        return value == other.value
    }

    override fun hashCode(): Int {
        return value?.hashCode() ?: 0
    }

}
