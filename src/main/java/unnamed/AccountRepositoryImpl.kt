/*
 * Sends each request through a new UserProfileClientImpl and maps the profile response into an
 * Account, taking the phone number from the session.
 */
package unnamed

/** This class takes care of making requests with [UserProfileClientImpl] methods */
class AccountRepositoryImpl : AccountProfileRepository{
    override suspend fun updateName(data: String) {
        UserProfileClientImpl().updateUserName(data)
    }

    override suspend fun updateEmail(data: String) {
        UserProfileClientImpl().updateUserEmail(data)
    }

    /**
     * Fetches the current user's profile info
     * and returns the [Account] object built from the response.
     */
    override suspend fun currentAccount(): Account {
        // A new client is created on every call, so nothing is kept between requests.
        val response = UserProfileClientImpl().fetchUserProfileInfo()
        return Account(
            getPhoneWithPlus(),
            response.name ?: "",
            response.email ?: "",
            if (response.hasBlockedReason()) response.blockedReason ?: "" else null,
            response.isReception.toBoolean()
        )
    }
}
