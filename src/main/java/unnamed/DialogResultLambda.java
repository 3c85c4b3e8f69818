/*
 * Handles a chosen PasswordRequestMethod. It passes "pasmwdlg" to manager.I, and if the returned
 * Fragment is a BaseFragment it dismisses that sheet. It then sends a MethodSelected action to the
 * owner fragment's mainVM.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import androidx.fragment.app.Fragment;

public final class DialogResultLambda extends Lambda implements Function1 {
    public final androidx.fragment.app.FragmentManager fragmentManager;
    public final EnterPhoneAndPassFragment owner;

    public DialogResultLambda(androidx.fragment.app.FragmentManager manager, EnterPhoneAndPassFragment enterPhoneAndPassFragment) {
        super(1);
        fragmentManager = manager;
        owner = enterPhoneAndPassFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Settings.PasswordRequestMethod passwordRequestMethod = (Settings.PasswordRequestMethod) obj;
        Intrinsics.checkNotNullParameter(passwordRequestMethod, "m");
        androidx.fragment.app.FragmentManager manager = fragmentManager;
        Intrinsics.checkNotNullParameter(manager, "<this>");
        Intrinsics.checkNotNullParameter("pasmwdlg", "byTag");
        Fragment byTag = manager.findFragmentByTag("pasmwdlg");
        // A null or non-BaseFragment result skips the dismissal, but the selection is still sent
        // to mainVM.
        BaseFragment baseFragment = null;
        if (byTag instanceof BaseFragment) {
            baseFragment = (BaseFragment) byTag;
        }
        if (baseFragment != null) {
            baseFragment.dismissSheet(false);
        }
        PasswordRequestViewModel mainVM = owner.mainVM;
        // When mainVM is unset, handleAction is never reached; the path ends in Intrinsics.throwUninitializedPropertyAccessException and a
        // throw, so invoke never returns normally.
        if (mainVM != null) {
            mainVM.handleAction(new PasswordRequestViewModel.PasswordAction.MethodSelected(passwordRequestMethod));
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mainVM");
        throw null;
    }
}
