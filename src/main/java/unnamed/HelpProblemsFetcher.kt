package unnamed

import retrofit2.HttpException

class HelpProblemsFetcher : HelpProblemsApi {

    override suspend fun fetchProblemsList(): List<HelpProblem> {
        try {
            return AUTH_CONSTANTS.DEFAULT
                .getApi(HelpApi::class.java, AuthResult.Authorized)
                .getProblems()
                .processResult()
        } catch (throwable: HttpException) {
            throw throwable.toRequestException()
        }
    }
}
