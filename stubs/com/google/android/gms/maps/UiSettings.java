/* Stand-in for the Google Maps renderer (see GoogleMap): gesture switches, read by MapView's touch handling. */
package com.google.android.gms.maps;

public final class UiSettings {
    boolean scrollEnabled = true;
    private boolean rotateEnabled = true;
    private boolean tiltEnabled = true;

    public void setAllGesturesEnabled(boolean enabled) {
        this.scrollEnabled = enabled;
        this.rotateEnabled = enabled;
        this.tiltEnabled = enabled;
    }

    public boolean isRotateGesturesEnabled() {
        return this.rotateEnabled;
    }

    public void setRotateGesturesEnabled(boolean enabled) {
        this.rotateEnabled = enabled;
    }

    public boolean isTiltGesturesEnabled() {
        return this.tiltEnabled;
    }

    public void setTiltGesturesEnabled(boolean enabled) {
        this.tiltEnabled = enabled;
    }

    /** The stand-in draws no compass. */
    public void setCompassEnabled(boolean enabled) {
    }
}
