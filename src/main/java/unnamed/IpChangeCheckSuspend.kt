package unnamed

import java.io.IOException
import java.io.InterruptedIOException
import java.net.ConnectException
import java.net.UnknownHostException

internal class IpChangeCheckSuspend(private val source: InitializationApproverImpl, private val target: InitializationApproverImpl) {
    @Suppress("UNCHECKED_CAST")
    suspend fun invoke() {
        try {
            val ipChangeCheck = source.firmsService.checkIpChange()
            if (ipChangeCheck.error != null) {
                if (ipChangeCheck.error is NetworkError.NoConnection) {
                    throw ConnectException()
                }
                if (ipChangeCheck.error is NetworkError.Timeout) {
                    throw InterruptedIOException()
                }
            }
            if (ipChangeCheck.value == true) {
                target.reload()
            } else {
                target.firmsService.reset()
                target.state.post(InitializationStatus(false, InitializationError.Reason.ADDRESS_REJECTED.code))
            }
        } catch (e: Exception) {
            when (e) {
                is ConnectException, is UnknownHostException -> {
                    target.state.post(InitializationStatus(false, InitializationError.Reason.CONNECTION.code))
                }
                is InterruptedIOException -> {
                    target.state.post(InitializationStatus(false, InitializationError.Reason.TIMEOUT.code))
                }
                is IOException -> {
                    target.state.post(InitializationStatus(false, InitializationError.Reason.CONNECTION.code))
                }
            }
        }
    }
}
