/*
 * Retrofit endpoint of the help screen: the whole flat list of help problems of the selected
 * firm, wrapped in the usual {"data": ...} envelope.
 */
package unnamed

import retrofit2.http.POST

interface HelpApi {
    @POST("help/get/problems")
    suspend fun getProblems(): ApiResult2<List<HelpProblem>>
}
