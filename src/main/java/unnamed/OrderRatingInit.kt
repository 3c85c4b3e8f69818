/*
 * Prepares the order rating screen. It starts loading the driver photo with Glide, then fetches
 * the rating reasons on the IO dispatcher into the view model. After that it waits for the photo
 * and publishes the rating state with the currency symbol. The function form lets callers start
 * this suspend work with a scope and a continuation. Failures are printed. driverSelectedState is
 * set to false on success and in each catch.
 */
package unnamed

import android.app.Application
import android.graphics.drawable.Drawable
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import telsanix.taxi711.R

class OrderRatingInit(
    val order: Order,
    val viewModel: OrderRatingViewModel
) : (CoroutineScope, Continuation<Unit>) -> Any? {

    /** The launch block form: the fragment starts the loading from Java with scope and continuation. */
    constructor(order: Order, viewModel: OrderRatingViewModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(order, viewModel)

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val block: suspend () -> Unit = { invoke() }
        // Returns COROUTINE_SUSPENDED if the body suspends, otherwise its result. The continuation
        // is resumed when the body completes.
        return block.startCoroutineUninterceptedOrReturn(continuation)
    }

    suspend operator fun invoke() {
        try {
            val application: Application = AppUtils.application
            val request = Glide.with(application).load(order.driverInfo?.photoUrl)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
            // submit() starts the load at once, so the photo downloads while the reasons are
            // fetched.
            val submit = request.submit()
            var drawable: Drawable? = null
            // If fetching the reasons fails, the photo and publish steps are skipped and control
            // goes to the outer catch.
            viewModel.reasonsByRating = withContext(Dispatchers.IO) {
                FetchRatingsContinuation().run()
            } as Map<Int, List<String>>
            try {
                // The blocking get runs on the IO dispatcher, not on the caller's thread.
                drawable = withContext(Dispatchers.IO) {
                    AwaitDrawable(submit).await()
                }
            } catch (e: Exception) {
                // Fall back to the bundled picture when the image could not be loaded
                drawable = AppUtils.application.getDrawableOrThrow(R.drawable.vodyatel)
            }
            try {
                viewModel.publishRatingState(
                    order,
                    drawable!!,
                    viewModel.settingsService.getCurrencySymbol().getValue()
                )
                viewModel.driverSelectedState.value = false
            } catch (e: Exception) {
                e.printStackTrace()
                viewModel.driverSelectedState.value = false
            }
        } catch (e: Exception) {
            e.printStackTrace()
            viewModel.driverSelectedState.value = false
        }
    }
}
