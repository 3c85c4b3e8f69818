/*
 * Orders Settings.AvailableSearcher values by their priority field, using one shared stateless
 * instance.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.Comparator;

public final class SortKeyComparator implements Comparator {
    public static final SortKeyComparator INSTANCE = new SortKeyComparator();

    @Override
    public final int compare(Object first, Object second) {
        Settings.AvailableSearcher firstSearcher = (Settings.AvailableSearcher) first;
        Settings.AvailableSearcher secondSearcher = (Settings.AvailableSearcher) second;
        // The result comes from Intrinsics.compare applied to the first priority, then the second.
        // Arguments of any other type throw ClassCastException.
        return Intrinsics.compare(firstSearcher.priority, secondSearcher.priority);
    }
}
