/*
 * When invoked, asks the fragment's main view model to open the profile screen and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ViewModelInitializer extends Lambda implements Function0 {
    public final TariffInfoFragment owner;

    public ViewModelInitializer(TariffInfoFragment tariffInfoFragment) {
        super(0);
        this.owner = tariffInfoFragment;
    }

    @Override
    public Object invoke() {
        MainViewModel mainViewModel = this.owner.mainViewModel;
        if (mainViewModel != null) {
            mainViewModel.handleAction(MainViewModel.ScreenAction.OpenProfile.INSTANCE);
            return Unit.INSTANCE;
        }
        // This call always throws when mainViewModel was never assigned, so the throw null after
        // it is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("mainViewModel");
        throw null;
    }
}
