/*
 * Retry action of the last-rides list's footer row: asks the rides adapter to retry the failed load.
 */
package unnamed;

import androidx.paging.PagingDataAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FooterLoadState implements Function0<Unit> {
    public final PagingDataAdapter<?, ?> adapter;

    public FooterLoadState(PagingDataAdapter<?, ?> adapter) {
        this.adapter = adapter;
    }

    @Override
    public Unit invoke() {
        this.adapter.retry();
        return Unit.INSTANCE;
    }
}
