/*
 * Click listener for the enter screen whose mode picks the action. Mode 0 opens the dialer with a
 * number from the settings service. Any other value resets the view model's result and reloads.
 * Both branches throw UninitializedPropertyAccessException if the activity field they need was
 * never set.
 */
package unnamed;

import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import telsanix.all.ui.registration.EnterActivity;

public final class EnterActivityClickListener implements View.OnClickListener {

    public final EnterActivity activity;

    public final int mode;

    @Override
    public final void onClick(View state) {
        switch (mode) {
            case 0:
                EnterActivity activity = this.activity;
                int unset = EnterActivity.UNSET;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                SettingsService settingsValue = activity.repository;
                if (settingsValue != null) {
                    Uri parse = Uri.parse(Intrinsics.stringPlus("tel: ", settingsValue.getSupportPhone().getValue()));
                    // ACTION_DIAL only fills the dialer with the number; the user still places the
                    // call.
                    Intent intent = new Intent("android.intent.action.DIAL", parse);
                    activity.startActivity(intent);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("settingsService");
                throw null;
            default:
                EnterActivity activity2 = this.activity;
                int unset2 = EnterActivity.UNSET;
                Intrinsics.checkNotNullParameter(activity2, "this$0");
                RideApproverViewModel autoApproverViewModel = activity2.enterViewModel;
                if (autoApproverViewModel != null) {
                    // The result is cleared before the reload starts, so observers see null
                    // instead of the previous outcome while ReloadInitCoroutine runs.
                    autoApproverViewModel.mutableResult.setValue(null);
                    ReloadInitCoroutine reload = new ReloadInitCoroutine(autoApproverViewModel);
                    BuildersKt.launch(ViewModelKt.getViewModelScope(autoApproverViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> reload.invoke(continuation));
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("enterViewModel");
                throw null;
        }
    }

    public EnterActivityClickListener(EnterActivity enterActivity, int i) {
        this.mode = i;
        this.activity = enterActivity;
    }
}
