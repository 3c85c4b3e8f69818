/*
 * Animates a marker icon's rotation between two angles in degrees, taking the shorter way round.
 * Example: start 10 and end 350 give delta -20, so at a fraction of 0.5 the icon is at 0 rather
 * than turning through 170.
 */
package unnamed;

import android.animation.ValueAnimator;

public final class MarkerRotationUpdater implements ValueAnimator.AnimatorUpdateListener {

    public final Marker marker;
    public final double startRotation;
    public final double endRotation;

    public MarkerRotationUpdater(Marker marker, double startRotation, double endRotation) {
        this.marker = marker;
        this.startRotation = startRotation;
        this.endRotation = endRotation;
    }

    @Override public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        double startRotation = this.startRotation;
        double endRotation = this.endRotation;
        double fraction = valueAnimator.getAnimatedFraction();
        Icon icon = marker.getIcon();
        double fullTurn = 360;
        // Rotate along the shorter way between the two angles
        double delta = (endRotation - startRotation + fullTurn) % fullTurn;
        // A raw delta above 180 is treated as the long way, so a full turn is subtracted to go the
        // other way; at exactly 180 it stays positive.
        if (!((delta > 180.0 ? -1 : 1) > 0.0F)) {
            delta -= fullTurn;
        }
        // Adding a full turn before the modulo keeps the value from going negative, because Java's
        // % keeps the sign of the dividend: at fraction 1, 10 plus -20 plus 360 gives 350.
        icon.setRotation((float) ((fraction * delta + startRotation + fullTurn) % fullTurn));
    }
}
