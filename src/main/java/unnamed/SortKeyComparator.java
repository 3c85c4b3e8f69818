/*
 * Orders AppSettings.AvailableSearcher values by their priority field, using one shared stateless
 * instance.
 */
package unnamed;

import java.util.Comparator;

public final class SortKeyComparator implements Comparator {
    public static final SortKeyComparator INSTANCE = new SortKeyComparator();

    @Override
    public final int compare(Object first, Object second) {
        AppSettings.AvailableSearcher firstSearcher = (AppSettings.AvailableSearcher) first;
        AppSettings.AvailableSearcher secondSearcher = (AppSettings.AvailableSearcher) second;
        // The result comes from Intrinsics.h applied to the first priority, then the second.
        // Arguments of any other type throw ClassCastException.
        return Intrinsics.h(firstSearcher.priority, secondSearcher.priority);
    }
}
