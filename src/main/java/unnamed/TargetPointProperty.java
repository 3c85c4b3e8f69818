/*
 * Property reference over a Marker's position: get returns it, set moves the marker to the given
 * GeoPoint.
 */
package unnamed;

import kotlin.jvm.internal.MutablePropertyReference0;

public final class TargetPointProperty extends MutablePropertyReference0 {
    @Override
    public Object get() {
        return ((Marker) this.receiver).getPosition();
    }

    @Override
    public void set(Object obj) {
        ((Marker) this.receiver).setPosition((GeoPoint) obj);
    }

    protected TargetPointProperty() {
        super(null, null, null, null, 0);
    }
}
