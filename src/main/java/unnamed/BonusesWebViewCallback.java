/*
 * Runs when the bonus replenishment page is closed: the balance may have changed there, so the
 * bonuses service is asked to load it again.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BonusesWebViewCallback extends Lambda<Unit> implements Function0<Unit> {
    public final BonusesMenuFragment fragment;

    public BonusesWebViewCallback(BonusesMenuFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Unit invoke() {
        BonusesViewModel viewModel = this.fragment.bonusesMenuViewModel;
        if (viewModel != null && viewModel.bonusesService instanceof BonusesServiceImpl) {
            ((BonusesServiceImpl) viewModel.bonusesService).sync();
        }
        return Unit.INSTANCE;
    }
}
