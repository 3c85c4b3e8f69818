package unnamed

import retrofit2.HttpException
import unnamed.AuthStatus.AuthMode.NotAuthorized

class PhoneMasksClientImpl : PhoneMasksClient {

    override suspend fun fetchPhoneMasks(): List<PhoneMask> {
        try {
            return AuthStatus.AuthConstants.default
                .getApi(PhoneMasksApi::class.java, NotAuthorized)
                .getPhoneMasks()
                .getData()
        } catch (ex: HttpException) {
            throw ex.toRequestException()
        }
    }
}
