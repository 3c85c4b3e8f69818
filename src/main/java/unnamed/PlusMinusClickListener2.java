/*
 * One click listener class serves both buttons of a PlusMinusViewImpl: kind 0 runs the view's plus
 * callback, and any other kind runs its minus callback. Either callback may be unset, in which
 * case the click does nothing.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import telsanix.all.ui.main_screen.authorized.main.view.plus_minus_view.PlusMinusViewImpl;

public final class PlusMinusClickListener2 implements View.OnClickListener {

    public final int kind;
    public final PlusMinusViewImpl plusMinusView;

    public PlusMinusClickListener2(PlusMinusViewImpl plusMinusView, int kind) {
        this.kind = kind;
        this.plusMinusView = plusMinusView;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 selects plus; e.g. kind 1 and kind 5 both take the minus branch.
        switch (kind) {
            case 0: {
                PlusMinusViewImpl plusMinusView = this.plusMinusView;
                int let = PlusMinusViewImpl.ZERO;
                // Fails at once if the listener was built with a null view.
                Intrinsics.checkNotNullParameter((Object) plusMinusView, "this$0");
                // The callback is fetched at click time, so a listener set after this object was
                // created is still the one used.
                Function0<Unit> listener = plusMinusView.getOnPlusClickListener();
                if (listener != null)
                    listener.invoke();
                break;
            }
            default: {
                PlusMinusViewImpl plusMinusView = this.plusMinusView;
                int let = PlusMinusViewImpl.ZERO;
                Intrinsics.checkNotNullParameter((Object) plusMinusView, "this$0");
                Function0<Unit> listener = plusMinusView.getOnMinusClickListener();
                if (listener != null)
                    listener.invoke();
                break;
            }
        }
    }
}
