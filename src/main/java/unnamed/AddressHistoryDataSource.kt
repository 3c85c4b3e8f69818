/*
 * Loads the signed-in account's address history from the server with authorised access.
 * HttpException is converted by toRequestException; any other exception propagates unchanged.
 */
package unnamed

import retrofit2.HttpException

class AddressHistoryDataSource {

    suspend fun load(): List<AddressHistoryApiModel> {
        try {
            return AuthStatus.AuthConstants.DEFAULT
                .createService(AddressHistoryRemoteApi::class.java, AuthStatus.AuthResult.Authorized)
                .getHistory()
                .getData()
                .orEmpty()
        } catch (e: HttpException) {
            throw e.toRequestException()
        }
    }
}
