/*
 * Creates a Mapbox line layer and its GeoJSON source with one shared numeric suffix, so each
 * instance has unique, paired IDs.
 */
package unnamed;

import com.mapbox.mapboxsdk.style.layers.Layer;
import com.mapbox.mapboxsdk.style.layers.LineLayer;
import com.mapbox.mapboxsdk.style.sources.GeoJsonSource;

import java.util.concurrent.atomic.AtomicLong;

public class LineLayerSupplier implements LayerSourceFactory
{
    /**
     * Shared by all instances; incrementAndGet gives each a distinct number starting at 1, even
     * across threads.
     */
    public static final AtomicLong ID_COUNTER = new AtomicLong(0);
    public final String layerId;
    public final String sourceId;

    public LineLayerSupplier()
    {
        long id = ID_COUNTER.incrementAndGet();
        // Example: the third instance gets layer mapbox-android-line-layer-3 and source
        // mapbox-android-line-source-3.
        this.layerId = String.format("mapbox-android-line-layer-%s", Long.valueOf(id));
        this.sourceId = String.format("mapbox-android-line-source-%s", Long.valueOf(id));
    }

    @Override
    public Layer createLayer()
    {
        // Each call returns a new layer that draws from the source named sourceId.
        return new LineLayer(this.layerId, this.sourceId);
    }

    @Override
    public GeoJsonSource createSource(ShapeCollection featureCollection)
    {
        return new GeoJsonSource(this.sourceId, featureCollection);
    }

    @Override
    public String getLayerId()
    {
        return this.layerId;
    }
}
