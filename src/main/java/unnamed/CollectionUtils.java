/*
 * Drains a Kotlin Sequence once, in iteration order, into a fresh ArrayList and returns it as a
 * read-only list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.sequences.Sequence;

public final class CollectionUtils {

    /**
     * Copies all items of the sequence into a list.
     */
    public static final <T> List<T> collect(Sequence<? extends T> $this$collect) {
        ArrayList destination$iv = new ArrayList<>();
        for (Iterator<? extends T> iterator = $this$collect.iterator(); iterator.hasNext();) {
            Object item$iv = iterator.next();
            destination$iv.add(item$iv);
        }
        // optimizeReadOnlyList returns Kotlin's shared empty list when there are no items, a
        // singleton list for one item, and otherwise the built list.
        return CollectionsKt.optimizeReadOnlyList(destination$iv);
    }
}
