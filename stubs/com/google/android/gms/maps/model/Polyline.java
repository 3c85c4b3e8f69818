/* Stand-in for the Google Maps renderer (see GoogleMap): a line is its options, changed in place and drawn by MapView. */
package com.google.android.gms.maps.model;

import android.view.View;

import java.util.List;

public final class Polyline {
    /** What MapView draws. */
    public final PolylineOptions options;
    private final List<Polyline> shown;
    private final View view;

    public Polyline(PolylineOptions options, List<Polyline> shown, View view) {
        this.options = options;
        this.shown = shown;
        this.view = view;
    }

    public void setVisible(boolean visible) {
        this.options.visible(visible);
        this.view.invalidate();
    }

    public void setClickable(boolean clickable) {
        this.options.clickable(clickable);
    }

    public void setZIndex(float zIndex) {
        this.options.zIndex(zIndex);
    }

    public void remove() {
        this.shown.remove(this);
        this.view.invalidate();
    }
}
