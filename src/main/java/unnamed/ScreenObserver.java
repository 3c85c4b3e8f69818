/*
 * Observes one of PasswordRequestViewModel's three streams for EnterPhoneAndPassFragment; kind
 * tells which: 0 loading (shows the progress card), 1 state (MethodsLoaded opens the method
 * choice sheet under the tag "pasmwdlg", ErrorShown shows the message), 2 events. Close is
 * posted once when the host first shows its view and puts EnterPhoneFragment into the container;
 * the number that screen hands on through its PHONE_ENTERED callback goes to the view model as
 * PhoneInput, and its back callback runs ScreenAttachTask. ShowPassword opens PasswordGetFragment
 * for the entered number and the chosen method; when the code is accepted the user is logged in
 * and the authorized screen starts.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import telsanix.all.ui.main_screen.authorized.AuthorizedActivity;
import telsanix.taxi711.R;

public final class ScreenObserver implements Observer<Object> {
    public final EnterPhoneAndPassFragment fragment;
    public final int kind;

    public ScreenObserver(EnterPhoneAndPassFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        EnterPhoneAndPassFragment host = this.fragment;
        switch (this.kind) {
            case 0: {
                FragmentEnterPhoneAndPassBinding binding = (FragmentEnterPhoneAndPassBinding) host.binding.getValue(host, EnterPhoneAndPassFragment.delegatedProperties[0]);
                binding.enterPhoneAndPassProgress.setVisibility(Boolean.TRUE.equals(value) ? View.VISIBLE : View.GONE);
                return;
            }
            case 1: {
                if (value instanceof PasswordRequestViewModel.PasswordScreenState.MethodsLoaded) {
                    PasswordChoiceDialog dialog = new PasswordChoiceDialog();
                    AppUtilsKt.putArgument(host, "PasswordMethodDialog::methodsList", ((PasswordRequestViewModel.PasswordScreenState.MethodsLoaded) value).methods);
                    AppUtilsKt.putArgument(host, "PasswordMethodDialog::selectedMethodCallback", new DialogResultLambda(host.getChildFragmentManager(), host));
                    dialog.showSheet(host.getChildFragmentManager(), R.id.enter_phone_and_pass_container, "pasmwdlg");
                } else if (value instanceof PasswordRequestViewModel.PasswordScreenState.ErrorShown) {
                    Toast.makeText(host.requireContext(), ((PasswordRequestViewModel.PasswordScreenState.ErrorShown) value).message, Toast.LENGTH_LONG).show();
                }
                return;
            }
            default: {
                if (value instanceof PasswordRequestViewModel.PasswordScreenEvent.Close) {
                    Function1<String, Unit> phoneEntered = phone -> {
                        host.mainVM.handleAction(new PasswordRequestViewModel.PasswordAction.PhoneInput(phone));
                        return Unit.INSTANCE;
                    };
                    AppUtilsKt.putArgument(host, "EnterPhoneFragment::PHONE_ENTERED_CALLBACK_TAG", phoneEntered);
                    AppUtilsKt.putArgument(host, "EnterPhoneFragment::BACK_FROM_ENTER_PHONE_CALLBACK_TAG", new ScreenAttachTask(host));
                    EnterPhoneAndPassFragment.openFragment(host, new EnterPhoneFragment(), R.id.enter_phone_and_pass_container, false, "EnterPhoneFragment", 0);
                } else if (value instanceof PasswordRequestViewModel.PasswordScreenEvent.ShowPassword) {
                    PasswordGetFragment passwordFragment = new PasswordGetFragment();
                    String phone = host.mainVM.phoneNumber;
                    passwordFragment.phone = phone == null ? "" : phone;
                    passwordFragment.passwordMethod = ((PasswordRequestViewModel.PasswordScreenEvent.ShowPassword) value).selectedMethod;
                    Function0<Unit> loggedIn = () -> {
                        FragmentActivity activity = host.requireActivity();
                        activity.startActivity(new Intent(activity, AuthorizedActivity.class));
                        activity.finish();
                        return Unit.INSTANCE;
                    };
                    passwordFragment.onSuccess = loggedIn;
                    passwordFragment.onFailure = () -> {
                        host.getChildFragmentManager().popBackStack();
                        return Unit.INSTANCE;
                    };
                    EnterPhoneAndPassFragment.openFragment(host, passwordFragment, R.id.enter_phone_and_pass_container, true, "PasswordGetFragment", 0);
                }
                return;
            }
        }
    }
}
