/*
 * One observer type serves two streams of the entry screen, chosen by kind. Kind 0 takes
 * RideScreenState values and navigates: it finishes, shows the service chooser, shows the phone
 * and password fragment, or moves on to AuthorizedActivity. Any other kind takes a nullable
 * ErrorType and drives the connection failure card, its dispatcher call button and its retry
 * button.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.button.MaterialButton;

import telsanix.all.ui.main_screen.authorized.AuthorizedActivity;
import telsanix.all.ui.registration.EnterActivity;
import telsanix.taxi711.R;

public final class EnterStateObserver implements Observer<Object> {
    public final EnterActivity activity;
    /**
     * 0 selects the ride screen state branch and every other value selects the error branch. The
     * values given to onChanged must match the branch, or the cast throws ClassCastException.
     */
    public final int kind;

    public EnterStateObserver(EnterActivity enterActivity, int i) {
        this.kind = i;
        this.activity = enterActivity;
    }

    @Override
    public final void onChanged(Object t) {
        int i = this.kind;
        if (i == 0) {
            EnterActivity activity = this.activity;
            RideApproverViewModel.RideScreenState rideScreenState = (RideApproverViewModel.RideScreenState) t;
            int i3 = EnterActivity.UNSET;
            // RefreshState only closes the entry activity.
            if (rideScreenState instanceof RideApproverViewModel.RideScreenState.RefreshState) {
                activity.finish();
                return;
            }
            if (rideScreenState instanceof RideApproverViewModel.RideScreenState.ConfirmState) {
                ChooseServiceFragment.Companion companion = ChooseServiceFragment.Companion;
                RideApproverViewModel.RideScreenState.ConfirmState confirmState = (RideApproverViewModel.RideScreenState.ConfirmState) rideScreenState;
                // The chooser receives the confirm state's select callback, cancellable flag and
                // cancel callback. It is placed in enter_activity_container under the tag
                // "ServiceChooseFragment".
                ChooseServiceFragment serviceChooseFragment = ChooseServiceFragment.Companion.newInstance$default(companion, confirmState.onSelect, confirmState.cancellable, confirmState.onCancel, false, R.id.enter_activity_container, 8);
                FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
                Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
                FragmentUtils.replaceFragment(serviceChooseFragment, supportFragmentManager, "ServiceChooseFragment", R.id.enter_activity_container, false, true, 8);
                return;
            } else if (rideScreenState instanceof RideApproverViewModel.RideScreenState.DoneState) {
                ViewModelProvider.Factory factory = activity.viewModelFactory;
                // Throws UninitializedPropertyAccessException when the activity's view model
                // factory is not set. Otherwise the factory is handed to the new fragment before
                // the fragment is added.
                if (factory == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("entervmfactory");
                    throw null;
                }
                EnterPhoneAndPassFragment enterPhoneFragment = new EnterPhoneAndPassFragment();
                enterPhoneFragment.passwordViewModelFactory = factory;
                FragmentManager supportFragmentManager2 = activity.getSupportFragmentManager();
                Intrinsics.checkNotNullExpressionValue(supportFragmentManager2, "supportFragmentManager");
                FragmentUtils.replaceFragment(enterPhoneFragment, supportFragmentManager2, EnterPhoneAndPassFragment.class.getSimpleName(), R.id.enter_activity_container, false, true, 8);
                return;
            } else if (rideScreenState instanceof RideApproverViewModel.RideScreenState.ErrorState) {
                // ErrorState starts AuthorizedActivity with the data URI of the intent that
                // started this activity, then finishes this one. Any other state falls through and
                // does nothing.
                Intent intent = new Intent(activity, AuthorizedActivity.class);
                intent.setData(activity.getIntent().getData());
                activity.startActivity(intent);
                activity.finish();
                return;
            } else {
                return;
            }
        } else {
            EnterActivity activity = this.activity;
            ErrorType errorType = (ErrorType) t;
            int i4 = EnterActivity.UNSET;
            // A null ErrorType hides the card and logo, which is how a cleared error is shown; any
            // non-null value shows them.
            CardView cardView = activity.getBinding().initConnectFailCardView;
            Intrinsics.checkNotNullExpressionValue(cardView, "binding.initConnectFailCardView");
            AppUtilsKt.setVisible(cardView, errorType != null);
            ImageView imageView = activity.getBinding().initConnectFailLogo;
            Intrinsics.checkNotNullExpressionValue(imageView, "binding.initConnectFailLogo");
            AppUtilsKt.setVisible(imageView, errorType != null);
            MaterialButton materialButton = activity.getBinding().initConnectFailDispatcherCall;
            Intrinsics.checkNotNullExpressionValue(materialButton, "binding.initConnectFailDispatcherCall");
            // A missing repository throws here. Otherwise the dispatcher call button is shown only
            // when the working hours value is a non-empty string, and its click listener is set
            // again on every emission, even when the error is null.
            SettingsService settingsService = activity.repository;
            if (settingsService == null) {
                Intrinsics.throwUninitializedPropertyAccessException("settingsService");
                throw null;
            }
            AppUtilsKt.setVisible(materialButton, ((CharSequence) settingsService.getWorkingHours().getValue()).length() > 0);
            activity.getBinding().initConnectFailDispatcherCall.setOnClickListener(new EnterActivityClickListener(activity, 0));
            if (errorType != null) {
                // Known errors use their own text. Timeout, unauthorized and server errors use the
                // Network, Unavailable and Fallback texts; a server error also appends a newline
                // and its own message, so message "busy" gives the fallback text, a line break,
                // then "busy". Any other type gets an empty string.
                String messageNew = errorType instanceof KnownError ? ErrorTextResolver.getMessage((KnownError) errorType)
                        : errorType instanceof ErrorTypes.Base.Timeout ? ErrorTextResolver.getMessage(KnownError.Network.INSTANCE)
                        : errorType instanceof ErrorTypes.Base.Unauthorized ? ErrorTextResolver.getMessage(KnownError.Unavailable.INSTANCE)
                        : errorType instanceof ErrorTypes.Base.Server ? ErrorTextResolver.getMessage(KnownError.Fallback.INSTANCE) + "\n" + ((ErrorTypes.Base.Server) errorType).message
                        : "";
                activity.getBinding().initConnectFailText.setText(messageNew);
                MaterialButton materialButton2 = activity.getBinding().initConnectFailRepeat;
                // The retry listener is installed only when an error is present.
                materialButton2.setOnClickListener(new EnterActivityClickListener(activity, 1));
            }
            return;
        }
    }
}
