/*
 * Receives the comment typed in the add-comment sheet opened from OrderInfoFragment and hands it
 * to the shared MainViewModel as the order's comment.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SubmitListener extends Lambda implements Function1 {

    public final OrderInfoFragment fragment;

    public SubmitListener(OrderInfoFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object comment) {
        this.fragment.getMainViewModel().handleAction(new MainViewModel.ScreenAction.SetComment((String) comment));
        return Unit.INSTANCE;
    }
}
