/*
 * Fetches firms through the source approver's firms service and posts the resulting initialization
 * state on the target approver. A true value reloads the target. Any other value resets the
 * target's firms service and posts Unavailable. NoConnection and Timeout errors are rethrown as
 * exceptions so that the shared catch maps them, and any other IO failure, to a Network error.
 * Cancellation is rethrown so that coroutine cancellation still reaches the caller.
 */
package unnamed

import java.io.IOException
import java.io.InterruptedIOException
import java.net.ConnectException
import java.net.UnknownHostException
import kotlin.coroutines.cancellation.CancellationException

internal class IpChangeCheckSuspend(private val source: InitializationApproverImpl, private val target: InitializationApproverImpl) {
    @Suppress("UNCHECKED_CAST")
    suspend fun invoke() {
        try {
            val ipChangeCheck = source.firmsService.fetchFirms()
            // Other error types fall through to the value check, where a null value is not true
            // and so posts Unavailable.
            if (ipChangeCheck.getErrorOrNull() != null) {
                if (ipChangeCheck.getErrorOrNull() is ErrorType.NoConnection) {
                    throw ConnectException()
                }
                if (ipChangeCheck.getErrorOrNull() is ErrorType.Timeout) {
                    throw InterruptedIOException()
                }
            }
            if (ipChangeCheck.getValueOrNull() == true) {
                target.reload()
            } else {
                target.firmsService.reset()
                target.state.postValue(InitializationApproveResult(false, KnownError.Unavailable.INSTANCE))
            }
        } catch (e: Exception) {
            when (e) {
                is CancellationException -> throw e
                is ConnectException, is UnknownHostException -> {
                    target.state.postValue(InitializationApproveResult(false, KnownError.Network.INSTANCE))
                }
                is InterruptedIOException -> {
                    target.state.postValue(InitializationApproveResult(false, KnownError.Network.INSTANCE))
                }
                is IOException -> {
                    target.state.postValue(InitializationApproveResult(false, KnownError.Network.INSTANCE))
                }
                else -> {
                    target.state.postValue(InitializationApproveResult(false, KnownError.Unavailable.INSTANCE))
                }
            }
        }
    }
}
