/*
 * Sends the current rating through RatingApi together with the comment and the chosen reasons.
 * When the server answers "saved", it stores the rating in the local rides table and sets
 * ratingEvent. ratingSubmitting is true while this runs and is reset in finally.
 */
package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import telsanix.all.TelsaNixDatabase

suspend fun OrderRatingViewModel.ratingSubmitCoroutine() {
    try {
        ratingSubmitting.value = true
        val driverId = currentDriver?.id
        // Returning here when there is no state still runs finally, which clears ratingSubmitting.
        val state = ratingState.value ?: return
        val rating = state.ratingValue

        val messages = mutableListOf<String>()
        ratingState.value?.comment?.let {
            if (it.isNotEmpty()) {
                messages += it
            }
        }
        selectedReasons.forEach {
            // Each reason is a pair of a text and a selected flag; only the texts of selected
            // reasons are added.
            if (it.second) messages += it.first
        }

        val api = AuthStatus.AuthConstants.DEFAULT.createService(RatingApi::class.java, AuthStatus.AuthResult.Authorized)
        val status = suspendCoroutineUninterceptedOrReturn<ApiResult2<String>> {
            api.sendRating(driverId.intOrZero(), rating, messages.joinElements(), it)
        }.data

        if (status == "saved") {
            val ridesDao = TelsaNixDatabase.getInstance(AppUtils.application).ridesDao
            withContext(Dispatchers.IO) {
                ridesDao.updateRating(rating, driverId.intOrZero())
            }
            ratingSubmitting.value = false

            if (rating == 5) {
                // Example: rating 5 with the preference true gives 1; a false or null preference,
                // or any other rating, gives 0.
                ratingEvent.value = if (AppPreferences.INSTANCE.getBoolean("isAppRatedOnGooglePlay") == true) 1 else 0
            } else {
                ratingEvent.value = 0
            }
        }
    } catch (e: Exception) {
        // Rethrowing lets coroutine cancellation propagate instead of being printed.
        if (e is CancellationException) throw e
        e.printStackTrace()
    } finally {
        ratingSubmitting.value = false
    }
}
