/*
 * Captures the full generic type Map<Integer, Pair<Boolean, Double>> for type-token lookups.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import kotlin.Pair;

import java.util.Map;

public final class StateMapTypeToken extends TypeToken<Map<Integer, Pair<? extends Boolean, ? extends Double>>> {
}
