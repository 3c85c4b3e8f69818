/*
 * Fragment that shows the universal map; mapEventListener hears the map's events (MapEvents.Event).
 * The same screen stands fuller in UniversalMapViewFragmentImpl.kt (moveEndListener); only what the
 * built files use is here so far.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class UniversalMapFragment extends Fragment {
    public Function1<MapEvents.Event, Unit> mapEventListener;
    public MapViewHolder googleMap;
}
