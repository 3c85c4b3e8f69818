/* Stand-in for the Google Maps renderer (see GoogleMap): a tile overlay is its options, kept by the map while shown; no tiles are fetched. */
package com.google.android.gms.maps.model;

import java.util.List;

public final class TileOverlay {
    /** The overlay's tile provider and settings, as the app gave them. */
    public final TileOverlayOptions options;
    private final List<TileOverlay> shown;

    public TileOverlay(TileOverlayOptions options, List<TileOverlay> shown) {
        this.options = options;
        this.shown = shown;
    }

    public void remove() {
        this.shown.remove(this);
    }
}
