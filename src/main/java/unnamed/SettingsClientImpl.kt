/*
 * Loads settings for a district and block through an unauthorized ServiceInitApi, passing both ids
 * as strings, and returns the response data.
 */
package unnamed

import retrofit2.HttpException

internal class SettingsClientImpl : SettingsClient {

    override suspend fun loadSettings(
        districtID: Int,
        blockID: Int,
    ): SettingsApiModel {
        return runCatching {
            val api = (ApiProvider.Holder.instance as ApiProviderImpl).create(
                ServiceInitApi::class.java,
                ApiProvider.AuthType.NotAuthorized,
            )

            val result = api.initService(
                districtId = districtID.toString(),
                blockId = blockID.toString(),
            )
            result.data
        }.onFailure {
            // HTTP errors are rethrown as toRequestException's result, and other failures
            // propagate unchanged.
            if (it is HttpException) throw toRequestException(it)
            throw it
        }.getOrThrow()
    }

}
