/*
 * The signed-in user's profile on the firm's server: reads it, and changes the name or the email.
 * UserProfileClientImpl makes the requests.
 */
package unnamed

interface UserProfileApi {

    suspend fun fetchUserProfileInfo(): UserProfileInfo

    suspend fun updateUserEmail(newUserEmail: String): Boolean

    suspend fun updateUserName(newUserName: String): Boolean
}
