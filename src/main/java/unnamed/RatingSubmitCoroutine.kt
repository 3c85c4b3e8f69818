package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import telsanix.all.TelsaNixDatabase

suspend fun OrderRatingViewModel.ratingSubmitCoroutine() {
    try {
        ratingSubmitting.value = true
        val driverId = currentDriver?.getDriverId()
        val state = ratingState.value ?: return
        val rating = state.rating

        val messages = mutableListOf<String>()
        ratingState.value?.comment?.let {
            if (it.isNotEmpty()) {
                messages += it
            }
        }
        selectedReasons.forEach {
            if (it.second) messages += it.first
        }

        val status = RatingApi().submit(
            orderId    = driverId.intOrZero(),
            rating = rating,
            message = joinElements(messages))

        if (status == "saved") {
            val ridesDao = TelsaNixDatabase.getInstance(AppUtils.getContext()).ridesDao
            withContext(Dispatchers.IO) {
                ridesDao.updateRating(rating, driverId.intOrZero())
            }
            ratingSubmitting.value = false

            if (rating == 5) {
                ratingEvent.value = if (isFlagSet(AppPreferences.instance.read("isAppRatedOnGooglePlay"))) 1 else 0
            } else {
                ratingEvent.value = 0
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
        ratingSubmitting.value = false
    }
}
