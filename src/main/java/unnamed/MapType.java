/*
 * The map providers the app can show, each a singleton carrying the style it is drawn with.
 * Companion.initGoogle and initMapbox enable a provider at start; enabled lists them in that order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public abstract class MapType {
    public static final Companion Companion = new Companion();

    public MapStyle style;

    public final void setStyle(MapStyle style) {
        this.style = style;
    }

    public static final class Google extends MapType {
        public static final Google INSTANCE = new Google();

        private Google() {
        }

        @Override
        public String toString() {
            return "Google";
        }
    }

    public static final class Mapbox extends MapType {
        public static final Mapbox INSTANCE = new Mapbox();

        private Mapbox() {
        }

        @Override
        public String toString() {
            return "Mapbox";
        }
    }

    public static final class Companion {
        public final List<MapType> enabled = new ArrayList<>();

        public final void initGoogle() {
            enable(Google.INSTANCE);
        }

        public final void initMapbox() {
            enable(Mapbox.INSTANCE);
        }

        private void enable(MapType type) {
            if (!this.enabled.contains(type)) {
                this.enabled.add(type);
            }
        }
    }
}
