/*
 * Info window of a marker that keeps its shown state and tells the marker when it changes: the
 * marker (MapMarker.setupListeners) puts its redraw in visibilityCallback.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public class CallbackInfoWindowAdapter implements InfoWindowAdapter {

    public boolean visible;
    public Function0 visibilityCallback;

    @Override
    public boolean isVisible() {
        return this.visible;
    }

    @Override
    public void setVisible(boolean visible) {
        this.visible = visible;
        if (this.visibilityCallback != null) {
            this.visibilityCallback.invoke();
        }
    }

    @Override
    public void dismiss() {
        setVisible(false);
    }
}
