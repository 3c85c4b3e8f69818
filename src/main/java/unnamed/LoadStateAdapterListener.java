/*
 * Hands the rides list's load states to its two load-state rows: the prepend state to the header,
 * the append state to the footer.
 */
package unnamed;

import androidx.paging.CombinedLoadStates;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LoadStateAdapterListener implements Function1<CombinedLoadStates, Unit> {
    public final LastRidesLoadStateAdapter header;
    public final LastRidesLoadStateAdapter footer;

    public LoadStateAdapterListener(LastRidesLoadStateAdapter header, LastRidesLoadStateAdapter footer) {
        this.header = header;
        this.footer = footer;
    }

    @Override
    public Unit invoke(CombinedLoadStates loadStates) {
        this.header.setLoadState(loadStates.getPrepend());
        this.footer.setLoadState(loadStates.getAppend());
        return Unit.INSTANCE;
    }
}
