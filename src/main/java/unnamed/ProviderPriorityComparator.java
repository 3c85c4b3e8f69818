/*
 * Orders the address searchers the firm's settings list by their priority, the lowest number
 * first; a priority of 0 marks a searcher that is switched off and is filtered out by the caller.
 */
package unnamed;

import java.util.Comparator;

public final class ProviderPriorityComparator implements Comparator<Settings.AvailableSearcher> {
    public static final ProviderPriorityComparator INSTANCE = new ProviderPriorityComparator();

    @Override
    public int compare(Settings.AvailableSearcher first, Settings.AvailableSearcher second) {
        return Integer.compare(first.priority, second.priority);
    }
}
