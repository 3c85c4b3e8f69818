/*
 * Builds a drawable from ShapeProperties: a GradientDrawable with the shape, fill or gradient,
 * stroke and corner radii set, or the given baseDrawable as it is; with the outline enabled
 * (API 21 and later) the result is wrapped in a RippleDrawable of the outline colour.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.os.Build;

public final class ShapeDrawableBuilder {
    public final ShapeProperties properties = new ShapeProperties();
    public Drawable baseDrawable;

    public Drawable build() {
        Drawable drawable = this.baseDrawable != null ? this.baseDrawable : buildShape();
        if (properties.outlineEnabled && Build.VERSION.SDK_INT >= 21) {
            GradientDrawable mask = new GradientDrawable();
            mask.setColor(0xFFFFFFFF);
            mask.setCornerRadius(properties.cornerRadius);
            drawable = new RippleDrawable(ColorStateList.valueOf(properties.outlineColor), drawable, mask);
        }
        return drawable;
    }

    private GradientDrawable buildShape() {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(properties.shape);
        drawable.setCornerRadii(new float[] {
                properties.topLeftRadius, properties.topLeftRadius,
                properties.topRightRadius, properties.topRightRadius,
                properties.bottomRightRadius, properties.bottomRightRadius,
                properties.bottomLeftRadius, properties.bottomLeftRadius});
        if (properties.useGradient) {
            drawable.setGradientType(properties.gradientType);
            drawable.setOrientation(orientation(properties.angle));
            drawable.setColors(properties.useCenterColor
                    ? new int[] {properties.startColor, properties.centerColor, properties.endColor}
                    : new int[] {properties.startColor, properties.endColor});
            drawable.setUseLevel(properties.useLevel);
        } else {
            drawable.setColor(properties.solidColor);
        }
        if (properties.strokeWidth > 0) {
            drawable.setStroke(properties.strokeWidth, properties.strokeColor, properties.dashWidth, properties.dashGap);
        }
        return drawable;
    }

    private static GradientDrawable.Orientation orientation(int angle) {
        switch (((angle % 360) + 360) % 360) {
            case 45:
                return GradientDrawable.Orientation.BL_TR;
            case 90:
                return GradientDrawable.Orientation.BOTTOM_TOP;
            case 135:
                return GradientDrawable.Orientation.BR_TL;
            case 180:
                return GradientDrawable.Orientation.RIGHT_LEFT;
            case 225:
                return GradientDrawable.Orientation.TR_BL;
            case 270:
                return GradientDrawable.Orientation.TOP_BOTTOM;
            case 315:
                return GradientDrawable.Orientation.TL_BR;
            default:
                return GradientDrawable.Orientation.LEFT_RIGHT;
        }
    }
}
