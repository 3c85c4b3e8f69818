/*
 * Click actions of the profile page (ProfileFragment2), chosen by kind: 0 logs out of the profile
 * after a confirmation and restarts the app at its start screen; 1 asks for a new name and 2 for a
 * new e-mail, each handed to MainViewModel as a profile update (ShowText for the name, ShowHint
 * for the e-mail, as ActionHandlerCoroutine reads them).
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import kotlinx.coroutines.GlobalScope;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import telsanix.taxi711.R;

public final class ClickListener implements View.OnClickListener {
    public final ProfileFragment2 fragment;
    public final int kind;

    public ClickListener(ProfileFragment2 fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        MainViewModel viewModel = this.fragment.mainViewModel;
        if (viewModel == null) {
            return;
        }
        Context context = this.fragment.requireContext();
        if (this.kind == 0) {
            new AlertDialog.Builder(context)
                    .setMessage(R.string.user_profile_exit_confirm)
                    .setPositiveButton(android.R.string.ok, (dialog, which) -> logOut(viewModel, context))
                    .setNegativeButton(android.R.string.cancel, null)
                    .show();
            return;
        }
        boolean isName = this.kind == 1;
        Account account = viewModel.getUserProfileData().getValue();
        EditText input = new EditText(context);
        if (account != null) {
            input.setText(isName ? account.name : account.email);
        }
        new AlertDialog.Builder(context)
                .setTitle(isName ? R.string.user_profile_change_name : R.string.user_profile_change_email)
                .setView(input)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    String text = input.getText().toString().trim();
                    viewModel.handleAction(isName ? new MainViewModel.ScreenAction.ShowText(text) : new MainViewModel.ScreenAction.ShowHint(text));
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    // The logout runs outside the screen's scope, so the restart below does not cancel it.
    private void logOut(MainViewModel viewModel, Context context) {
        BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> viewModel.getAccountService().logOut((Continuation) continuation));
        Intent restart = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (restart != null) {
            restart.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            context.startActivity(restart);
        }
    }
}
