/*
 * One-argument callback that moves the ServiceChooseViewModel state to Empty when it receives
 * true.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FilterCallback extends Lambda implements Function1 {
    public final ServiceChooseViewModel viewModel;

    public FilterCallback(ServiceChooseViewModel serviceChooseViewModel) {
        super(1);
        this.viewModel = serviceChooseViewModel;
    }

    @Override
    public Object invoke(Object obj) {
        // False does nothing. A null argument throws NullPointerException on unboxing, and a
        // non-Boolean throws ClassCastException.
        if (((Boolean) obj).booleanValue()) {
            this.viewModel.mutableState.setValue(ServiceChooseViewModel.ServiceChooseState.Empty.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}
