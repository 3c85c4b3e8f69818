/*
 * Creates a new LatLngProcessor, with fresh default ProcessorOptions, for each LatLng2 passed to
 * create.
 */
package unnamed;

import org.reactivestreams.Processor;

public class ProcessorFactory extends BaseProcessorFactory {
    public ProcessorFactory() {
        super(9);
    }

    @Override
    public Processor create(LatLng2 latLng) {
        return new LatLngProcessor(latLng, new ProcessorOptions());
    }
}
