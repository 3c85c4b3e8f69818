/*
 * putPairsInto puts each Pair's first as key and second as value into destination and returns that same
 * map, so a later pair with an equal key overwrites an earlier one.
 */
package unnamed;

import java.util.Map;
import kotlin.Pair;

public class MapsKt {
    public static final <K, V, M extends Map<? super K, ? super V>> M putPairsInto(Iterable<? extends Pair<? extends K, ? extends V>> iterable, M destination) {
        for (Pair<? extends K, ? extends V> pair : iterable) {
            destination.put(pair.getFirst(), pair.getSecond());
        }
        return destination;
    }
}
