package unnamed;

import kotlin.jvm.internal.MutablePropertyReference;

public final class ZoomProperty extends MutablePropertyReference {
    public ZoomProperty(Object receiver) {
        super(receiver, MapCamera.class, "zoom", "getZoom()D", 0);
    }

    @Override
    public Object get() {
        return ((MapCamera) receiver).zoom;
    }

    @Override
    public void set(Object obj) {
        ((MapCamera) receiver).zoom = ((Number) obj).doubleValue();
    }
}
