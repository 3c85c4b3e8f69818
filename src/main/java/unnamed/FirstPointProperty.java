/*
 * Property reference that reads and writes the position of the Marker held as its receiver.
 */
package unnamed;

import kotlin.jvm.internal.MutablePropertyReference0;

public final class FirstPointProperty extends MutablePropertyReference0 {
    @Override
    public Object get() {
        return ((Marker) this.receiver).getPosition();
    }

    @Override
    public void set(Object obj) {
        ((Marker) this.receiver).setPosition((GeoPoint) obj);
    }

    protected FirstPointProperty() {
        super(null, null, null, null, 0);
    }
}
