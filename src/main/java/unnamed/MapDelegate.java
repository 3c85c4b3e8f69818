/*
 * Returns the map holder stored in the given fragment's googleMap field when invoked, and throws
 * IllegalStateException if that field is still null, so it must be called only after the map is
 * set.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class MapDelegate extends Lambda implements Function0 {
    public final UniversalMapFragment $receiver;

    public MapDelegate(UniversalMapFragment $receiver) {
        super(0);
        this.$receiver = $receiver;
    }

    @Override
    public Object invoke() {
        MapViewHolder object = this.$receiver.googleMap;
        if (object != null) {
            return object;
        }
        throw new IllegalStateException("Delegate called with null google map");
    }
}
