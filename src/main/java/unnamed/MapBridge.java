/*
 * A place source: set a language, register a callback that receives a place list and a Boolean,
 * and fetch places as a suspending call that yields an ApiResult.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import java.util.List;

public interface MapBridge {
    void setLanguage(String language);

    void setResultCallback(Function2<? super List<? extends PlaceSummary>, ? super Boolean, Unit> resultCallback);

    Object fetchPlaces(Continuation<? super ApiResult<List<PlaceSummary>>> continuation);

}
