/*
 * Bridges two callbacks to an AndroidGooglePayService: new gateway settings trigger a readiness
 * check, and a completed readiness task sets the service's ready state.
 */
package unnamed;

import com.google.android.gms.tasks.Task;
import kotlin.jvm.internal.Intrinsics;

public final class GooglePayCallback implements ValueConsumer, OnCompleteListener {
    public final AndroidGooglePayService service;

    /**
     * Only the service is kept, and the int argument is not stored.
     */
    public GooglePayCallback(AndroidGooglePayService androidGooglePayService, int n) {
        this.service = androidGooglePayService;
    }

    @Override
    public void accept(Object t) {
        AndroidGooglePayService androidGooglePayService = this.service;
        AppSettings.GooglePayInfo googlePayInfo = (AppSettings.GooglePayInfo) t;
        Intrinsics.checkNotNullParameter(androidGooglePayService, "this$0");
        // Equal settings skip the check, so repeated delivery of the same value does not trigger a
        // new readiness request.
        if (!Intrinsics.areEqual(googlePayInfo, androidGooglePayService.gatewayConfig)) {
            androidGooglePayService.gatewayConfig = googlePayInfo;
            androidGooglePayService.checkReadyToPay();
        }
    }

    @Override
    public final void onComplete(Task task) {
        AndroidGooglePayService androidGooglePayService = this.service;
        Intrinsics.checkNotNullParameter(androidGooglePayService, "this$0");
        // Only when task.o() is true is readyState updated from task.k(). In every other case
        // readyState keeps its previous value.
        if (task.o()) {
            Logger2.Forest.debug("Google pay is available");
            androidGooglePayService.readyState.set(KeyboardUtils.asBoolean((Boolean) task.k()));
        }
    }
}
