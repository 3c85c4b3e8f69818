package unnamed

import retrofit2.HttpException

class UserProfileClientImpl : UserProfileApi {

    override suspend fun fetchUserProfileInfo(): UserProfileInfo? = try {
        Environment.instance.createService(UserProfileService::class.java, Environment.Access.Authorized).getUserInfo().unwrapValue<UserProfileInfo>()
    } catch (exception: HttpException) {
        throw exception.transform()
    }

    override suspend fun updateUserEmail(newUserEmail: String): Boolean = try {
        Environment.instance.createService(UserProfileService::class.java, Environment.Access.Authorized).updateEmail(newUserEmail).unwrapValue<Boolean>()
    } catch (exception: HttpException) {
        throw exception.transform()
    }

    override suspend fun updateUserName(newUserName: String): Boolean = try {
        Environment.instance.createService(UserProfileService::class.java, Environment.Access.Authorized).updateName(newUserName).unwrapValue<Boolean>()
    } catch (exception: HttpException) {
        throw exception.transform()
    }
}
