package unnamed;

import com.google.gson.reflect.TypeToken;
import kotlin.Pair;

import java.util.Map;

/**
 * Class that helps specify type <Map<Integer, Pair<Boolean, Double>>>
 */
public final class BooleanDoubleMapTypeToken extends TypeToken<Map<Integer, Pair<? extends Boolean, ? extends Double>>> {
}
