/*
 * The main screen's map type selector as the activity drives it: shown and hidden over the map,
 * given the map providers to offer and told whom to call when one is picked
 * (MapTypeSelectorViewImpl).
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface MapTypeSelectorView {

    void show();

    boolean isShowing();

    void hide();

    void setMapTypes(List<? extends Settings.MapProvider> types);

    void setOnSelectListener(Function1<? super Settings.MapProvider, Unit> listener);
}
