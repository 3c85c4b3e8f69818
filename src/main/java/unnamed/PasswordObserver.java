/*
 * Observes one of PasswordRequestViewModel2's streams for PasswordGetFragment; kind tells which:
 * 0 actionState (the busy channel's button gives way to its progress), 1 uiState (description,
 * countdown and the request buttons the firm allows), 2 progressState (the progress card while the
 * code is checked), 3 resultEvents (an accepted code runs onSuccess, a cancelled one onFailure, a
 * refused code or request shows its message with the action that repeats it).
 */
package unnamed;

import android.view.View;

import androidx.lifecycle.Observer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The observer is typed on Object, and each branch casts value to the type its kind expects. A
 * value of another type reaching case 0 or 1 throws ClassCastException.
 */
public final class PasswordObserver implements Observer<Object> {
    public final PasswordGetFragment fragment;
    public final int kind;

    public PasswordObserver(PasswordGetFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        // The binding is read again on every change rather than held by the observer.
        FragmentPasswordGetBinding binding = this.fragment.getBinding();
        switch (this.kind) {
            case 0: {
                EnterPasswordProgress progress = (EnterPasswordProgress) value;
                // Only the Sms action selects the SMS views. Any other action selects the call
                // button and its spinner.
                boolean sms = progress.onAction == PasswordRequestViewModel2.PasswordRequestAction.Sms;
                View button = sms ? binding.enterPasswordOneMoreSms : binding.enterPasswordOneMoreCall;
                View spinner = sms ? binding.enterPasswordOneMoreSmsProgress : binding.enterPasswordOneMoreCallProgress;
                // The button becomes INVISIBLE, not GONE, so it keeps its space while the spinner
                // shows in its place. For example, progress true with Sms hides the SMS button and
                // shows the SMS spinner, and leaves the call views untouched.
                button.setVisibility(progress.progress ? View.INVISIBLE : View.VISIBLE);
                spinner.setVisibility(progress.progress ? View.VISIBLE : View.GONE);
                return;
            }
            case 1: {
                EnterPasswordModel model = (EnterPasswordModel) value;
                binding.enterPasswordDescription.setText(model.description);
                binding.enterPasswordTimer.setVisibility(model.isSecondsToRequestVisible ? View.VISIBLE : View.GONE);
                // The seconds are shown as a bare number, for example 45 becomes "45". The timer
                // row's visibility is set separately from this text.
                binding.enterPasswordTimerSeconds.setText(String.valueOf(model.secondsToRequestNew));
                binding.enterPasswordOneMoreSms.setText(model.requestSmsText);
                binding.enterPasswordOneMoreCall.setText(model.requestCallText);
                // A channel's row shows only when request actions are visible and the list holds
                // that channel. For example, requestActions containing only Call with visibility
                // on hides the SMS row and shows the call row.
                binding.enterPasswordOneMoreSmsRoot.setVisibility(model.isRequestActionsVisible
                        && model.requestActions.contains(PasswordRequestViewModel2.PasswordRequestAction.Sms) ? View.VISIBLE : View.GONE);
                binding.enterPasswordOneMoreCallRoot.setVisibility(model.isRequestActionsVisible
                        && model.requestActions.contains(PasswordRequestViewModel2.PasswordRequestAction.Call) ? View.VISIBLE : View.GONE);
                return;
            }
            case 2:
                // Boolean.TRUE.equals treats null and any non-Boolean value as false, so the
                // progress card hides.
                binding.enterPassProgress.setVisibility(Boolean.TRUE.equals(value) ? View.VISIBLE : View.GONE);
                return;
            default: {
                // Only Loading and Cancelled pick a callback. Error, SmsFailed and CallFailed show
                // a dialog instead, and any other value is ignored.
                Function0<Unit> callback = null;
                if (value instanceof PasswordRequestViewModel2.Result.Loading) {
                    callback = this.fragment.onSuccess;
                } else if (value instanceof PasswordRequestViewModel2.Result.Cancelled) {
                    callback = this.fragment.onFailure;
                } else if (value instanceof PasswordRequestViewModel2.Result.Error) {
                    PasswordRequestViewModel2.Result.Error error = (PasswordRequestViewModel2.Result.Error) value;
                    // The pin field is cleared before the dialog so a new code can be typed. Its
                    // length becomes 0, so PasswordTextWatcher submits nothing while the field has
                    // cells.
                    binding.enterPasswordPinView.setText("");
                    this.fragment.showConfirmDialog(error.action, error.message);
                } else if (value instanceof PasswordRequestViewModel2.Result.SmsFailed) {
                    PasswordRequestViewModel2.Result.SmsFailed failed = (PasswordRequestViewModel2.Result.SmsFailed) value;
                    // A failed SMS or call request leaves the typed pin as it is.
                    this.fragment.showConfirmDialog(failed.action, failed.message);
                } else if (value instanceof PasswordRequestViewModel2.Result.CallFailed) {
                    PasswordRequestViewModel2.Result.CallFailed failed = (PasswordRequestViewModel2.Result.CallFailed) value;
                    this.fragment.showConfirmDialog(failed.action, failed.message);
                }
                // The callback runs last and is skipped when the fragment's field holds null.
                if (callback != null) {
                    callback.invoke();
                }
                return;
            }
        }
    }
}
