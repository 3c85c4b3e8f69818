/*
 * A platform DialogFragment whose dialog, fallback and cancel callback come from its public
 * fields, which must be assigned before the fragment is shown.
 */
package unnamed;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.RecentlyNonNull;

/**
 * Shows the given dialog, or an empty AlertDialog when none was set.
 */

public class CancellableDialogFragment extends DialogFragment {
    public Dialog dialog;
    public DialogInterface.OnCancelListener cancelListener;
    public Dialog fallbackDialog;


    @Override
    public void show(@RecentlyNonNull FragmentManager manager, String tag) {
        super.show(manager, tag);
    }

    @Override
    public void onCancel(@RecentlyNonNull DialogInterface dialog) {
        // Cancellation is forwarded only when a listener was assigned; otherwise it is dropped.
        if (this.cancelListener != null) {
            this.cancelListener.onCancel(dialog);
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle b) {
        if (this.dialog == null) {
            // With no supplied dialog the fragment stops acting as a dialog. The fallback is
            // created once, using the current activity, and reused on later calls.
            setShowsDialog(false);
            if (fallbackDialog == null) {
                fallbackDialog = new AlertDialog.Builder(getActivity()).create();
            }
            return fallbackDialog;
        }
        return this.dialog;
    }
}
