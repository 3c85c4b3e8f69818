/*
 * What a ShapeDrawableBuilder draws: the shape (0 rectangle, 1 oval, as GradientDrawable numbers
 * them), a solid fill, a stroke that may be dashed, a gradient (type 0 linear, 1 radial; angle in
 * degrees, a multiple of 45), the four corner radii and an outline: a ripple in outlineColor whose
 * mask is rounded by cornerRadius.
 */
package unnamed;

public final class ShapeProperties {
    public int shape;
    public int solidColor;
    public int strokeColor;
    public int strokeWidth;
    public int dashGap;
    public int dashWidth;
    public boolean useGradient;
    public boolean useLevel;
    public int gradientType;
    public int startColor;
    public int endColor;
    public boolean useCenterColor;
    public int centerColor;
    public int angle;
    public float topLeftRadius;
    public float topRightRadius;
    public float bottomRightRadius;
    public float bottomLeftRadius;
    public boolean outlineEnabled;
    public int outlineColor;
    public int cornerRadius;
}
