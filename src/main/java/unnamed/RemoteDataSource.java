/*
 * Fetches a YandexGeocodingResult by key, language and geocode through a Kotlin continuation;
 * DEFAULT_VALUE is 0.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface RemoteDataSource {

    int DEFAULT_VALUE = createDefaultValue();

    static int createDefaultValue() {
        return 0;
    }

    Object fetch(
        String key,
        String lang,
        String geocode,
        Continuation<? super YandexGeocodingResult> continuation
    );
}
