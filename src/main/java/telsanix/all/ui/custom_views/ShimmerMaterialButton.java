/*
 * MaterialButton whose text can shimmer: it is a ShimmerViewBase, so a Shimmer animator runs over
 * it as over the library's ShimmerTextView, the ShimmerViewHelper drawing the moving reflection
 * into the text paint.
 */
package telsanix.all.ui.custom_views;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.google.android.material.button.MaterialButton;
import com.romainpiel.shimmer.ShimmerViewBase;
import com.romainpiel.shimmer.ShimmerViewHelper;

/**
 * Adds a text shimmer to a MaterialButton by handing every ShimmerViewBase call to one
 * ShimmerViewHelper built over the button's own text paint, so a Shimmer animator can drive it
 * like any shimmer view. The button feeds the helper what it needs from its host: each new size,
 * each draw before the text is painted, and each text color change, which becomes the helper's
 * primary color. The helper holds all the shimmer state; the button keeps none of its own.
 */
public final class ShimmerMaterialButton extends MaterialButton implements ShimmerViewBase {

    private final Helper shimmerViewHelper;

    /** Opens the helper's size hook, which the library keeps for views of its own package. */
    private static final class Helper extends ShimmerViewHelper {
        Helper(ShimmerMaterialButton view, AttributeSet attrs) {
            super(view, view.getPaint(), attrs);
        }

        void sizeChanged() {
            onSizeChanged();
        }
    }

    public ShimmerMaterialButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.shimmerViewHelper = new Helper(this, attrs);
        // The primary color starts as the button's current text color, so the text outside the
        // reflection keeps its normal look.
        this.shimmerViewHelper.setPrimaryColor(getCurrentTextColor());
    }

    /**
     * This and the following ShimmerViewBase overrides only forward to the helper, which owns the
     * gradient position, the shimmering flag and both colors.
     */
    @Override
    public float getGradientX() {
        return this.shimmerViewHelper.getGradientX();
    }

    @Override
    public void setGradientX(float gradientX) {
        this.shimmerViewHelper.setGradientX(gradientX);
    }

    @Override
    public boolean isShimmering() {
        return this.shimmerViewHelper.isShimmering();
    }

    @Override
    public void setShimmering(boolean isShimmering) {
        this.shimmerViewHelper.setShimmering(isShimmering);
    }

    @Override
    public boolean isSetUp() {
        return this.shimmerViewHelper.isSetUp();
    }

    @Override
    public void setAnimationSetupCallback(ShimmerViewHelper.AnimationSetupCallback callback) {
        this.shimmerViewHelper.setAnimationSetupCallback(callback);
    }

    @Override
    public int getPrimaryColor() {
        return this.shimmerViewHelper.getPrimaryColor();
    }

    @Override
    public void setPrimaryColor(int primaryColor) {
        this.shimmerViewHelper.setPrimaryColor(primaryColor);
    }

    @Override
    public int getReflectionColor() {
        return this.shimmerViewHelper.getReflectionColor();
    }

    @Override
    public void setReflectionColor(int reflectionColor) {
        this.shimmerViewHelper.setReflectionColor(reflectionColor);
    }

    @Override
    public void setTextColor(int color) {
        super.setTextColor(color);
        // A call that arrives while the superclass constructor is still running finds the helper
        // field unassigned, hence the null checks here and in the two overrides below.
        if (this.shimmerViewHelper != null) {
            this.shimmerViewHelper.setPrimaryColor(getCurrentTextColor());
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (this.shimmerViewHelper != null) {
            this.shimmerViewHelper.sizeChanged();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (this.shimmerViewHelper != null) {
            // The helper prepares the paint first, so the text that super draws already carries
            // the reflection.
            this.shimmerViewHelper.onDraw();
        }
        super.onDraw(canvas);
    }
}
