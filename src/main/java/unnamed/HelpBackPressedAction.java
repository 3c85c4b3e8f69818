/*
 * The back press of the help screen, handed to the model's back press handler: the model goes back
 * one level of help or finishes the screen.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class HelpBackPressedAction extends Lambda implements Function0 {
    public final HelpViewModel viewModel;

    public HelpBackPressedAction(HelpViewModel viewModel) {
        super(0);
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke() {
        this.viewModel.onBackPressed();
        return Unit.INSTANCE;
    }
}
