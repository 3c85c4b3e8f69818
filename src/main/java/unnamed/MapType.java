/*
 * The map providers the app can show, each a singleton carrying the style it is drawn with.
 * Companion.initGoogle and initMapbox enable a provider at start; enabled lists them in that order.
 * Google's normal and hybrid maps and the tile maps (CustomTile: OSM, 2GIS) are drawn by the
 * Google map; Mapbox by its own.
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

    public static final class GoogleHybrid extends MapType {
        public static final GoogleHybrid INSTANCE = new GoogleHybrid();

        private GoogleHybrid() {
        }

        @Override
        public String toString() {
            return "GoogleHybrid";
        }
    }

    /*
     * A map of tiles from a tile server over an empty Google map; the URL names the tile by
     * {x}, {y} and {z}.
     */
    public static final class CustomTile extends MapType {
        public static final String TWO_GIS_URL = "https://tile2.maps.2gis.com/tiles?x={x}&y={y}&z={z}";

        public final String url;

        public CustomTile(String url) {
            this.url = url;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof CustomTile && ((CustomTile) other).url.equals(this.url);
        }

        @Override
        public int hashCode() {
            return this.url.hashCode();
        }

        @Override
        public String toString() {
            return "CustomTile(" + this.url + ")";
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
