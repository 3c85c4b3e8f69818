/*
 * Creates transport channels that share one destination and scheduler, but only for payload
 * encodings in the set given at construction.
 */
package unnamed;

import java.util.Set;

public final class TransportFactory
        implements TransportProvider {

    public final TransportDestination transportContext;
    public final TransportScheduler scheduler;
    public final Set<PayloadEncoding> supportedEncodings;

    public TransportFactory(
            Set<PayloadEncoding> supportedEncodings, TransportDestination transportContext, TransportScheduler scheduler) {

        this.supportedEncodings = supportedEncodings;
        this.transportContext = transportContext;
        this.scheduler = scheduler;
    }

    @Override
    public <T> TransportChannel<T> create(
            String name, Class<T> payloadType, PayloadEncoding encoding, PayloadTransformer<T, byte[]> payloadTransformer) {
        // An unsupported encoding throws IllegalArgumentException, whose message names both the
        // encoding and the supported set.
        if (!supportedEncodings.contains(encoding)) {
            throw new IllegalArgumentException(
                    String.format(
                            "%s is not supported byt this factory. Supported encodings are: %s.",
                            encoding, supportedEncodings));
        }

        // Every call returns a new DefaultTransport; the factory keeps no record of the channels
        // it has created.
        return new DefaultTransport<>(transportContext, name, encoding, payloadTransformer, scheduler);
    }
}
