/*
 * A message shown over a screen's fragment container with one OK button. show adds it to the
 * container and the back stack; OK (or a tap outside when cancelable) pops it and runs onClose.
 * Companion.create builds one; its last argument is a bit mask that says which of the two
 * optional arguments to replace by their defaults (2: cancelable true, 4: no onClose).
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;

import telsanix.taxi711.R;

public final class MessageDialog extends BaseFragment2 {
    public static final Companion companion = new Companion(null);
    private static final String TAG = "MessageDialog";

    public String message = "";
    public boolean cancelable = true;
    public Function0<Unit> onClose;

    public MessageDialog() {
        super(R.layout.fragment_message_dialog);
    }

    public final void show(FragmentManager fragmentManager, int containerId) {
        if (fragmentManager.isStateSaved()) {
            return;
        }
        fragmentManager.beginTransaction()
                .add(containerId, this, TAG)
                .addToBackStack(TAG)
                .commit();
    }

    public final void close() {
        FragmentActivity activity = getActivity();
        if (activity != null && !activity.getSupportFragmentManager().isStateSaved()) {
            activity.getSupportFragmentManager().popBackStack();
        }
        if (this.onClose != null) {
            this.onClose.invoke();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((TextView) view.findViewById(R.id.message_dialog_text)).setText(this.message);
        view.findViewById(R.id.message_dialog_ok).setOnClickListener(v -> close());
        // The card consumes its own taps, so only taps outside it reach the root.
        view.findViewById(R.id.message_dialog_card).setOnClickListener(ClickListeners.NO_OP);
        view.setOnClickListener(v -> {
            if (this.cancelable) {
                close();
            }
        });
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        public static MessageDialog create(Companion companion, String message, boolean cancelable, Function0<Unit> onClose, int defaults) {
            MessageDialog dialog = new MessageDialog();
            dialog.message = message;
            dialog.cancelable = (defaults & 2) != 0 || cancelable;
            dialog.onClose = (defaults & 4) != 0 ? null : onClose;
            return dialog;
        }
    }
}
