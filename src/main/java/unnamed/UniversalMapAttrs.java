/*
 * Settings of a universal map view read from its layout attributes: whether gestures, rotation
 * and tilt are allowed.
 */
package unnamed;

public final class UniversalMapAttrs {

    public final boolean gesturesEnabled;
    public final boolean rotateEnabled;
    public final boolean tiltEnabled;

    public UniversalMapAttrs(boolean gesturesEnabled, boolean rotateEnabled, boolean tiltEnabled) {
        this.gesturesEnabled = gesturesEnabled;
        this.rotateEnabled = rotateEnabled;
        this.tiltEnabled = tiltEnabled;
    }
}
