/*
 * Contract for handling entries of one type: it gives a key, builds a request task from an entry
 * and an HTTP builder, and consumes entries.
 */
package unnamed;

import com.mapbox.mapboxsdk.http.HttpRequest;

/**
 * Processes entries and builds requests for them.
 *
 * @param <E> entry type
 */
public interface ItemAdapter<E> {

    /**
     * @return key of this adapter
     */
    Object getKey();

    RequestTask createRequest(E entry, HttpRequest.Builder builder);

    void consume(E entry);
}
