/*
 * A zero-argument callback that hides the keyboard in the fragment's host activity. It does
 * nothing when there is no activity, and it always returns Unit.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DismissAction extends Lambda implements Function0 {
    public final TypeAddressFragment presenter;

    @Override
    public Object invoke() {
        FragmentActivity activity = this.presenter.getActivity();
        if (activity != null) {
            KeyboardUtils.hideKeyboard(this.presenter);
        }

        return Unit.INSTANCE;
    }

    public DismissAction(TypeAddressFragment fragment) {
        super(0);
        this.presenter = fragment;
    }
}
