/*
 * Observes an adapter's data set and calls f on the ScrollingPagerIndicator whenever the data
 * changes or becomes invalid. The adapter argument is never stored.
 */
package unnamed;

import android.database.DataSetObserver;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

public class IndicatorDataObserver extends DataSetObserver {
    public final ScrollingPagerIndicator indicator;

    public IndicatorDataObserver(ru.tinkoff.scrollingpagerindicator.ViewPagerAttacher adapter, ScrollingPagerIndicator indicator) {
        this.indicator = indicator;
    }

    @Override
    public void onChanged() {
        indicator.reattach();
    }

    @Override
    public void onInvalidated() {
        indicator.reattach();
    }
}
