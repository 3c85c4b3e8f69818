// Stand-in for the drawable-builder library's shape properties (a copy's missing class): the values that DrawableBuilder reads.
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

public class DrawableStyle {
    public int shape = GradientDrawable.RECTANGLE;
    public int innerRadius = -1;
    public float innerRadiusRatio = 3f;
    public int thickness = -1;
    public float thicknessRatio = 9f;
    public boolean useLevelForShape = true;
    public float cornerRadiusTopLeft;
    public float cornerRadiusTopRight;
    public float cornerRadiusBottomRight;
    public float cornerRadiusBottomLeft;
    public boolean hasGradient;
    public int gradientType = GradientDrawable.LINEAR_GRADIENT;
    public int gradientRadiusType;
    public float gradientRadius = 0.5f;
    public float gradientCenterX = 0.5f;
    public float gradientCenterY = 0.5f;
    public int gradientAngle;
    public Integer centerColor;
    public boolean hasCenterColor;
    public int startColor = Color.TRANSPARENT;
    public int endColor = Color.TRANSPARENT;
    public boolean useLevel;
    public ColorStateList colorStateList;
    public int color = Color.TRANSPARENT;
    public int width = -1;
    public int height = -1;
    public ColorStateList strokeColorStateList;
    public int strokeColor = Color.TRANSPARENT;
    public int strokeWidth;
    public float dashWidth;
    public float dashGap;
    public boolean insetEnabled;
    public int inset;
    public boolean rippleEnabled;
    public int rippleColor = Color.TRANSPARENT;
    public ColorStateList rippleColorStateList;
    public int rippleRadius = -1;
}
