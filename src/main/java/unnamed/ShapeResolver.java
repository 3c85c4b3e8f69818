/*
 * Builds a SampleSet from an array of coordinates, choosing dimension and measures as the largest
 * value any element calls for. Each element is tested against three coordinate kinds in a fixed
 * order. Any other kind counts as dimension 3 and measures 0.
 */
package unnamed;

import org.locationtech.jts.geom.CoordinateXY;
import org.locationtech.jts.geom.CoordinateXYM;

import java.io.Serializable;

/**
 * Creates a sequence whose dimension and measures fit the widest coordinate kind in the array.
 */
public final class ShapeResolver
    implements Resolver, Serializable
{

    /**
     * Shared instance.
     */
    public static final ShapeResolver INSTANCE = new ShapeResolver();

    public Copyable2 resolve(final LatLng2[] latLngList) {

        // An empty array keeps dimension 3 and measures 0 because both loops are skipped.
        int dimension = 3;

        if (latLngList.length != 0) {
            dimension = 0;

            // The first matching instanceof test decides an element's value, so the order matters
            // if these kinds extend one another. Example: one CoordinateXY and one CoordinateXYM
            // give dimension max(2, 3) = 3 and measures max(0, 1) = 1.
            for (final LatLng2 coord : latLngList)
                if (coord instanceof CoordinateXY)
                    dimension = Math.max(dimension, 2);
                else if (coord instanceof CoordinateXYM)
                    dimension = Math.max(dimension, 3);
                else if (coord instanceof CoordinateXYZ)
                    dimension = Math.max(dimension, 4);
                else
                    dimension = Math.max(dimension, 3);

        }

        int measures = 0;

        if (latLngList.length != 0) {
            measures = 0;

            for (final LatLng2 coord : latLngList)
                if (coord instanceof CoordinateXY)
                    measures = Math.max(measures, 0);
                else if (coord instanceof CoordinateXYM)
                    measures = Math.max(measures, 1);
                else if (coord instanceof CoordinateXYZ)
                    measures = Math.max(measures, 1);
                else
                    measures = Math.max(measures, 0);
        }
        return new SampleSet(latLngList, dimension, measures);
    }
}
