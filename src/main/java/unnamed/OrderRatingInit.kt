package unnamed

import android.app.Application
import android.graphics.drawable.Drawable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import telsanix.taxi711.R

class OrderRatingInit(
    val order: Order,
    val viewModel: OrderRatingViewModel
) {

    suspend operator fun invoke() {
        try {
            val application: Application = AppUtils.getApplication()
            val request = ImageLoader.retriever(application).get(application).load(order.getDriver()?.getPhotoUrl())
                .withOption(DiskCaching.DEFAULT) as RequestBuilder<Drawable>
            val submit = request.submit()
            var drawable: Drawable? = null
            viewModel.ratings = withContext(Dispatchers.IO) {
                FetchRatingsContinuation().run()
            } as MutableMap<Int?, Int?>
            try {
                drawable = withContext(Dispatchers.IO) {
                    AwaitDrawable(submit).await()
                }
            } catch (e: Exception) {
                // Fall back to the bundled picture when the image could not be loaded
                drawable = getDrawableOrThrow(AppUtils.getApplication(), R.drawable.vodyatel)
            }
            try {
                viewModel.publishRatingState(
                    order,
                    drawable!!,
                    viewModel.settingsService.getSettings().getCurrent() as Settings.Currency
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
