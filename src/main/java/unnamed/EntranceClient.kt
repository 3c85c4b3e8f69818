/*
 * Fetches the entrance list through an authorized EntranceApi service, unwraps the reply, and
 * rethrows any Retrofit HttpException as toRequestException().
 */
package unnamed

import retrofit2.HttpException

internal class EntranceClient : EntranceApiClient {

    override suspend fun fetchEntrances(): List<Entrance> {
        return try {
            constants
                .DEFAULT
                .create<EntranceApi>(constants.Authorization.Authorized)
                .fetchEntrances()
                .unwrap()
        } catch (exception: HttpException) {
            throw exception.toRequestException()
        }
    }
}
