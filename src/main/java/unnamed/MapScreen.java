/*
 * Contract for a map view: readiness, refresh, clearing, provider list and a provider-selection
 * callback.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.List;

public interface MapScreen {
    void clear();

    boolean isMapReady();

    void refresh();

    void setMapTypes(List<? extends Settings.MapProvider> list);

    void setOnSelectListener(Function1<? super Settings.MapProvider, Unit> function1);
}
