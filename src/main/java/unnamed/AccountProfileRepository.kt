/*
 * The lower-level account repository: reads the signed-in user's profile from the server and
 * changes its name or email. AccountServiceImpl, the account service of the AccountRepository
 * contract, sits over it.
 */
package unnamed

interface AccountProfileRepository {

    suspend fun updateName(data: String)

    suspend fun updateEmail(data: String)

    suspend fun currentAccount(): Account
}
