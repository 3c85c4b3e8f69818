/*
 * Wraps a fragment activity in a no-argument Kotlin function that hides the soft keyboard for that
 * activity when invoked and returns Unit.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class HideKeyboardAction extends Lambda implements Function0 {
    public final FragmentActivity activity;

    public HideKeyboardAction(FragmentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        KeyboardUtils.hideKeyboard(this.activity);
        return Unit.INSTANCE;
    }
}
