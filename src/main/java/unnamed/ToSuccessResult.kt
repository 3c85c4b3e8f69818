/*
 * Wraps a request's payload as a successful service result, the counterpart of toFailureResult
 * for a caught exception and wrapErrorResult for an ErrorInfo.
 */
package unnamed

fun <T> T.toSuccessResult(): ApiResult<T> = ApiResult(this)
