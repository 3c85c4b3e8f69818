/*
 * Function1 callback that passes a chosen tab index from the service chooser to its view model's
 * interactor and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ServiceChooseLambda extends Lambda implements Function1 {
    public final ChooseServiceFragment fragment;

    public ServiceChooseLambda(ChooseServiceFragment serviceChooseFragment) {
        super(1);
        this.fragment = serviceChooseFragment;
    }

    @Override
    public Object invoke(Object num) {
        // The argument must be a Number; anything else throws ClassCastException.
        int intValue = ((Number) num).intValue();
        ServiceChooseViewModel serviceChooseViewModel = this.fragment.viewModel;
        // Calling this before the fragment's view model is set throws
        // UninitializedPropertyAccessException.
        if (serviceChooseViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("serviceChooseViewModel");
            throw null;
        }
        serviceChooseViewModel.serviceChooseInteractor.setSelectedTab(intValue);
        return Unit.INSTANCE;
    }
}
