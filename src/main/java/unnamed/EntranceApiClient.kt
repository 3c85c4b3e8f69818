/*
 * Loads the selected firm's entrances for EntrancesServiceImpl through EntranceApi; an HTTP
 * failure becomes the app's request exception.
 */
package unnamed

import retrofit2.HttpException

class EntranceApiClient {

    suspend fun fetchEntrances(): List<EntranceItem> {
        try {
            return AuthStatus.AuthConstants.DEFAULT
                .createService(EntranceApi::class.java, AuthStatus.AuthResult.Authorized)
                .getEntrances()
                .data
        } catch (throwable: HttpException) {
            throw throwable.toRequestException()
        }
    }
}
