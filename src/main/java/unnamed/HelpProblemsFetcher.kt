/*
 * Fetches the help problem list through an authorized HelpApi service built from the default auth
 * constants, rethrowing HTTP failures as request exceptions.
 */
package unnamed

import retrofit2.HttpException

class HelpProblemsFetcher : HelpProblemsApi {

    override suspend fun fetchProblemsList(): List<HelpProblem> {
        try {
            return AuthStatus.AuthConstants.DEFAULT
                .createService(HelpApi::class.java, AuthStatus.AuthResult.Authorized)
                .getProblems()
                .data
        } catch (throwable: HttpException) {
            throw throwable.toRequestException()
        }
    }
}
