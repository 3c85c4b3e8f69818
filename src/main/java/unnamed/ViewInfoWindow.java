/*
 * Info window shown as a view over the map (AnnotationManager places it over the marker on the
 * Mapbox map); the view is held weakly.
 */
package unnamed;

import android.view.View;

import java.lang.ref.WeakReference;

public class ViewInfoWindow extends CallbackInfoWindowAdapter {

    public final WeakReference<View> viewRef;

    public ViewInfoWindow(View view) {
        this.viewRef = new WeakReference<>(view);
    }
}
