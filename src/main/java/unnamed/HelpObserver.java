/*
 * Observes one of the help model's streams for HelpActivity, told apart by kind: 0 the step on
 * screen (the item list, the complaint form over it, or finish), 1 the loading flag (progress bar),
 * 2 an error (the error panel with its text; its button loads again).
 */
package unnamed;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import telsanix.all.ui.secondary_screens.help_new.HelpActivity;
import telsanix.all.ui.secondary_screens.help_new.HelpStep;
import telsanix.taxi711.R;

public final class HelpObserver implements Observer<Object> {
    public final HelpActivity activity;
    public final int kind;

    public HelpObserver(HelpActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        switch (this.kind) {
            case 0: {
                HelpStep step = (HelpStep) value;
                if (step == null) {
                    return;
                }
                switch (step) {
                    case HELP_LIST:
                        showStep(new HelpListFragment(), false);
                        return;
                    case HELP_FORM: {
                        // Over the list, so back returns to it; the client's phone goes into the mail's subject
                        OrderComplainFragment form = new OrderComplainFragment();
                        Bundle arguments = new Bundle();
                        arguments.putString("phone", this.activity.helpViewModel.clientPhone);
                        form.setArguments(arguments);
                        showStep(form, true);
                        return;
                    }
                    default:
                        this.activity.finish();
                        return;
                }
            }
            case 1: {
                Boolean loading = (Boolean) value;
                AppUtilsKt.setVisible(this.activity.getBinding().progress, loading != null && loading);
                return;
            }
            default: {
                ErrorInfo error = (ErrorInfo) value;
                if (error == null) {
                    return;
                }
                this.activity.getBinding().errorTitle.setText(CommonUtils.describeError(error));
                AppUtilsKt.setVisible(this.activity.getBinding().errorContainer, true);
            }
        }
    }

    private void showStep(Fragment fragment, boolean overCurrent) {
        androidx.fragment.app.FragmentTransaction transaction = this.activity.getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.help_root, fragment);
        if (overCurrent) {
            transaction.addToBackStack(null);
        }
        transaction.commit();
    }
}
