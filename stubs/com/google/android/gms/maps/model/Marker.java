/* Stand-in for the Google Maps renderer (see GoogleMap): a marker is its options, changed in place and drawn by MapView. */
package com.google.android.gms.maps.model;

import android.view.View;

import java.util.List;

/**
 * A marker's state lives in its options, and changes to where or how it is drawn invalidate the
 * view; showInfoWindow only sets a flag, whereas Google Maps opens the info window.
 */
public final class Marker {
    /** What MapView draws and hit-tests. */
    public final MarkerOptions options;
    private final List<Marker> shown;
    private final View view;
    private boolean infoWindowShown;

    public Marker(MarkerOptions options, List<Marker> shown, View view) {
        this.options = options;
        this.shown = shown;
        this.view = view;
    }

    public LatLng getPosition() {
        return this.options.getPosition();
    }

    public void setPosition(LatLng position) {
        this.options.position(position);
        this.view.invalidate();
    }

    public String getTitle() {
        return this.options.getTitle();
    }

    public void setTitle(String title) {
        this.options.title(title);
    }

    public String getSnippet() {
        return this.options.getSnippet();
    }

    public void setSnippet(String snippet) {
        this.options.snippet(snippet);
    }

    public void setIcon(BitmapDescriptor icon) {
        this.options.icon(icon);
        this.view.invalidate();
    }

    public void setAnchor(float u, float v) {
        this.options.anchor(u, v);
        this.view.invalidate();
    }

    public void setAlpha(float alpha) {
        this.options.alpha(alpha);
        this.view.invalidate();
    }

    public void setRotation(float rotation) {
        this.options.rotation(rotation);
        this.view.invalidate();
    }

    public void setVisible(boolean visible) {
        this.options.visible(visible);
        this.view.invalidate();
    }

    public void setZIndex(float zIndex) {
        this.options.zIndex(zIndex);
    }

    public void showInfoWindow() {
        this.infoWindowShown = true;
    }

    public void hideInfoWindow() {
        this.infoWindowShown = false;
    }

    public boolean isInfoWindowShown() {
        return this.infoWindowShown;
    }

    public void remove() {
        this.shown.remove(this);
        this.view.invalidate();
    }
}
