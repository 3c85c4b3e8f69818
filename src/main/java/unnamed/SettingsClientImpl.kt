/*
 * Loads settings for a district and block through an unauthorized ServiceInitApi, passing both ids
 * as strings, and returns the response data.
 */
package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import retrofit2.HttpException
import unnamed.AuthStatus.AuthConstants
import unnamed.AuthStatus.AuthResult

internal class SettingsClientImpl : SettingsClient {

    override suspend fun loadSettings(
        districtID: Int,
        blockID: Int,
    ): SettingsApiModel {
        return runCatching {
            val api = AuthConstants.DEFAULT.createService(
                ServiceInitApi::class.java,
                AuthResult.NotAuthorized,
            )

            val result = suspendCoroutineUninterceptedOrReturn { api.initService(
                districtID.toString(),
                blockID.toString(),
                it
            ) }
            result.data
        }.onFailure {
            // HTTP errors are rethrown as toRequestException's result, and other failures
            // propagate unchanged.
            if (it is HttpException) throw it.toRequestException()
            throw it
        }.getOrThrow()
    }

}
