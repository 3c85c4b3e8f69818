/*
 * Applies one captured update to a controller's driver marker: visibility first, then either an
 * immediate jump or an animated move. The constructor only stores the values. run reads
 * owner.driverMarker afresh before each step, so if the marker is null at any point, that step is
 * skipped.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class IconAnimationRunnable implements Runnable {

    public final MarkerController owner;

    public final boolean visible;

    public final boolean isAnimated;

    public final double animationProgress;

    public final GeoPoint crashedView;

    public IconAnimationRunnable(MarkerController markerController, boolean visible, boolean animated, double progress, GeoPoint position) {
        this.owner = markerController;
        this.visible = visible;
        this.isAnimated = animated;
        this.animationProgress = progress;
        this.crashedView = position;
    }

    @Override
    public final void run() {
        MarkerController owner = this.owner;
        final boolean visible = this.visible;
        final boolean animated = this.isAnimated;
        final double progress = this.animationProgress;
        final GeoPoint position = this.crashedView;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Marker marker = owner.driverMarker;
        if (marker != null) {
            marker.setVisible(visible);
        }
        // A hidden marker gets no position, alpha or scale change.
        if (visible) {
            if (!animated) {
                Marker marker2 = owner.driverMarker;
                Icon icon = null;
                Icon icon2 = marker2 == null ? null : marker2.getIcon();
                if (icon2 != null) {
                    // In the non-animated branch, progress is used directly as icon alpha, e.g.
                    // 1.0 is fully opaque and 0.0 transparent.
                    icon2.setOpacity((float) progress);
                }
                Marker marker3 = owner.driverMarker;
                if (marker3 != null) {
                    // position must be non-null here; a null position throws even though the
                    // marker exists.
                    Intrinsics.checkNotNull(position);
                    marker3.setPosition(position);
                }
                Marker marker4 = owner.driverMarker;
                Icon icon3 = marker4 == null ? null : marker4.getIcon();
                if (icon3 != null) {
                    icon3.setScale(0.5f);
                }
                Marker marker5 = owner.driverMarker;
                if (marker5 != null) {
                    icon = marker5.getIcon();
                }
                if (icon != null) {
                    icon.setScale(0.5f);
                }
            } else {
                MarkerController.MarkerAnimations companion = MarkerController.companion;
                Intrinsics.checkNotNull(position);
                // The animated branch checks position before reading its latitude and longitude,
                // so a null position throws here too; progress is passed on to animateMarker.
                MarkerController.MarkerAnimations.animateMarker(companion, position.getLatitude(), position.getLongitude(), owner.driverMarker, progress);
            }
        }
    }
}
