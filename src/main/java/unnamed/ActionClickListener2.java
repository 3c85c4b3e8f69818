/*
 * Handles clicks for an InfoDialogFragment, with the action chosen by mode. Mode 0 dismisses with
 * animation only when the fragment's arguments hold iscl set to true. Every other mode first runs
 * the optional dismiss callback and then always dismisses.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.view.View;

public final class ActionClickListener2 implements View.OnClickListener {


    public final int mode;
    public final InfoDialogFragment owner;

    public ActionClickListener2(InfoDialogFragment owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onClick(android.view.View view) {
        switch (mode) {
            case 0:
                InfoDialogFragment infoDialogFragment = owner;
                InfoDialogFragment.Companion companion = InfoDialogFragment.Companion;
                Intrinsics.checkNotNullParameter(infoDialogFragment, "this$0");
                Bundle bundle = infoDialogFragment.getArguments();
                // Without arguments, null goes to orFalse instead of the stored flag.
                if (AppUtilsKt.orFalse(bundle == null ? null : Boolean.valueOf(bundle.getBoolean("iscl")))) infoDialogFragment.animateAndDismiss();
                break;
            default:
                InfoDialogFragment fragment = owner;
                InfoDialogFragment.Companion companionRef = InfoDialogFragment.Companion;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Function0<Unit> callback = fragment.dismissCallback;
                // The callback is optional and runs before the dismissal starts; the dismissal
                // happens whether it is set or not.
                if (callback != null) callback.invoke();

                fragment.animateAndDismiss();
                break;
        }
    }
}
