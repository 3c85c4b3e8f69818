/*
 * Keeps a map from data class to Fetcher factory, plus a shared default factory. Fetchers from the
 * default factory just hand back the object they were built with.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class FactoryRegistry {

    public static final Fetcher.FetcherFactory<?> defaultFactory = new Fetcher.FetcherFactory<Object>() {

        @Override
        public Fetcher<Object> build(Object data) {
            // Each build call creates a new SimpleInstance around the given object, with no
            // copying or conversion.
            return new SimpleInstance(data);
        }

        @Override
        public Class<Object> getDataClass() {
            // Calling this on the default factory always throws, so code must not ask it for its
            // data class.
            throw new UnsupportedOperationException("Not implemented");
        }

    };

    public final Map<Class<?>, Fetcher.FetcherFactory<?>> factories = new HashMap<>();

    public static final class SimpleInstance implements Fetcher<Object> {
        public final Object value;

        public SimpleInstance(Object value) {
            this.value = value;
        }

        @Override
        public Object fetch() {
            return value;
        }

        /**
         * There is nothing to release here, because the fetcher holds only a reference to the
         * value.
         */
        @Override
        public void cleanup() {
            // Do nothing.
        }

    }

}
