/*
 * Wraps the user profile service calls that fetch profile info and update the email or name. Each
 * call builds an authorized service and unwraps the response with value(). Any HttpException is
 * rethrown as the exception from toRequestException.
 */
package unnamed

import retrofit2.HttpException

class UserProfileClientImpl : UserProfileApi {

    /**
     * Exceptions other than HttpException pass through unchanged.
     */
    override suspend fun fetchUserProfileInfo(): UserProfileInfo = try {
        // A new service instance is created on every call.
        AuthStatus.AuthConstants.DEFAULT.createService(UserProfileService::class.java, AuthStatus.AuthResult.Authorized).getUserInfo().value()
    } catch (exception: HttpException) {
        throw exception.toRequestException()
    }

    override suspend fun updateUserEmail(newUserEmail: String): Boolean = try {
        AuthStatus.AuthConstants.DEFAULT.createService(UserProfileService::class.java, AuthStatus.AuthResult.Authorized).updateEmail(newUserEmail).value()
    } catch (exception: HttpException) {
        throw exception.toRequestException()
    }

    override suspend fun updateUserName(newUserName: String): Boolean = try {
        AuthStatus.AuthConstants.DEFAULT.createService(UserProfileService::class.java, AuthStatus.AuthResult.Authorized).updateName(newUserName).value()
    } catch (exception: HttpException) {
        throw exception.toRequestException()
    }
}
