/*
 * Mutable property reference to the zoom field of a bound MapPositionImpl. get returns the double
 * boxed, and set accepts any Number and stores its double value.
 */
package unnamed;

import kotlin.jvm.internal.MutablePropertyReference;
import kotlin.jvm.internal.MutablePropertyReference0;

public final class ZoomProperty extends MutablePropertyReference0 {
    public ZoomProperty(Object receiver) {
        super(receiver, MapPositionImpl.class, "zoom", "getZoom()D", 0);
    }

    @Override
    public Object get() {
        return ((MapPositionImpl) receiver).zoom;
    }

    @Override
    public void set(Object obj) {
        ((MapPositionImpl) receiver).zoom = ((Number) obj).doubleValue();
    }
}
