/*
 * One click listener serves several buttons of a HostFragment, and the mode fixed at construction
 * picks the branch. Mode 0 opens the store page for the activity's own package name. Mode 1
 * launches AboutAppCoroutine on an IO scope. Mode 2 adds a new AddressFormFragment to
 * the activity's support fragment manager. Any other mode acts as a back press. Every branch first
 * fetches the fragment's activity and does nothing when that returns null.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.FragmentActivity;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class DispatchingClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; any value other than 0, 1 or 2 falls through to the
     * back-press branch.
     */
    public final int mode;
    public final HostFragment owner;

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                HostFragment fragment = owner;
                HostFragment.Companion companion = HostFragment.companion;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Activity activity = fragment.getActivity();
                if (activity != null) {
                    String packageName = activity.getPackageName();
                    Intrinsics.checkNotNullExpressionValue(packageName, "act.packageName");
                    FragmentUtils.openStore(activity, packageName);
                    return;
                }
                return;
            }
            case 1: {
                HostFragment fragment = owner;
                HostFragment.Companion companion = HostFragment.companion;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                FragmentActivity activity = fragment.getActivity();
                if (activity != null) {
                    // The coroutine gets both the fragment and the activity, so it needs a
                    // non-null activity from the check above.
                    BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                            (scope, continuation) -> new AboutAppCoroutine(fragment, activity).run(continuation));
                    return;
                }
                return;
            }
            case 2: {
                HostFragment fragment = owner;
                HostFragment.Companion companion = HostFragment.companion;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                FragmentActivity activity = fragment.getActivity();
                if (activity != null) {
                    AddressFormFragment.Companion formCompanion = AddressFormFragment.Companion;
                    AddressFormFragment addressFormFragment = new AddressFormFragment();
                    androidx.fragment.app.FragmentManager fragmentManager = activity.getSupportFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(fragmentManager, "act.supportFragmentManager");
                    // The fixed tag identifies this form in the fragment manager, so code that
                    // looks the form up by tag must use the same string.
                    FragmentUtils.show(addressFormFragment, fragmentManager, "TelsaNixPartnerRegisterForm");
                    return;
                }
                return;
            }
            default: {
                HostFragment fragment = owner;
                HostFragment.Companion companion = HostFragment.companion;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                ComponentActivity activity = fragment.getActivity();
                if (activity != null) {
                    // Delegates to the activity's own back handling rather than popping the
                    // fragment directly.
                    activity.onBackPressed();
                    return;
                }
                return;
            }
        }
    }

    public DispatchingClickListener(HostFragment hostFragment, int mode) {
        this.mode = mode;
        this.owner = hostFragment;
    }
}
