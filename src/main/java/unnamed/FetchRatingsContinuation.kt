package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class FetchRatingsContinuation() {

    /** The rating reasons per star count; server keys are star counts as text, others are skipped. */
    suspend fun run(): Any? {
        val api = AuthStatus.AuthConstants.DEFAULT.createService(RatingApi::class.java, AuthStatus.AuthResult.Authorized)
        val response = suspendCoroutineUninterceptedOrReturn<ApiResult2<Map<String, List<String>>>> { api.getRatingReasons(it) }
        return response.data.orEmpty().mapNotNull { (key, list) -> key.toIntOrNull()?.let { it to list } }.toMap()
    }
}
