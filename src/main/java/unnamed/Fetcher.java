/*
 * Loads a value via fetch, which may throw IOException, and is released with cleanup; a factory
 * builds one per input.
 */
package unnamed;

import java.io.IOException;

public interface Fetcher<T> {

    interface FetcherFactory<T> {
        Fetcher<T> build(T data);

        Class<T> getDataClass();
    }

    void cleanup();

    T fetch() throws IOException;
}
