/*
 * Failures the app's own services report (not a request's failure): a firm-bound request made
 * while no firm is selected, a blocked client, a server that can't serve it. asFailureResult wraps any ErrorInfo as a failed ApiResult.
 */
package unnamed

sealed class ApiError : ErrorInfo {
    object NoSelectedFirm : ApiError()
    object Blocked : ApiError()
    object Unavailable : ApiError()
}

fun <T> ErrorInfo.asFailureResult(): ApiResult<T> = ApiResult(ApiResult.Error(this))
