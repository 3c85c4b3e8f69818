/*
 * The project's Google Pay service. Google Pay itself (the Play services payments client and a
 * merchant account) can't be had in this build, so this service takes no payment: every request
 * answers that Google Pay is not available, and no token is ever given. An order paid this way is
 * therefore not created; the other payment methods are unaffected.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import java.lang.ref.WeakReference

class GooglePayServiceImpl(
    private val settingsService: SettingsService
) : GooglePayService {

    /** The screen a payment sheet would be shown over; kept weakly, the screen may be gone. */
    var activity: WeakReference<Activity>? = null

    fun attach(activity: Activity) {
        this.activity = WeakReference(activity)
    }

    /** Tells whether the result belongs to a payment request; none is ever launched (see above). */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean = false

    override suspend fun requestPayment(amount: Double): ApiResult<String> {
        return GooglePayService.NotAvailable.wrapErrorResult()
    }
}
