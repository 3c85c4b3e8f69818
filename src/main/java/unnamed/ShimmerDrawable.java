/*
 * Draws a moving gradient band over the drawable's area. When the bounds change, onBoundsChange
 * stores a zero-origin copy of the size, rebuilds the shader from the shimmer settings, and starts
 * the animator if auto start is on and a callback is attached. Each animator update invalidates
 * the drawable. draw then turns the animated fraction into a rotate-then-translate local matrix on
 * the shader and fills the stored bounds. Both updateShader and draw do nothing until shimmer is
 * set.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RadialGradient;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

import com.facebook.shimmer.Shimmer;

/** A drawable that draws an animated shimmer gradient. */
public final class ShimmerDrawable extends Drawable {
    public final Paint paint = new Paint();
    public final Rect bounds = new Rect();
    public final Matrix matrix = new Matrix();
    public ValueAnimator animator;

    public Shimmer shimmer;

    public ShimmerDrawable() {
        paint.setAntiAlias(true);
    }

    public final ValueAnimator.AnimatorUpdateListener updateListener =
            new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    invalidateSelf();
                }
            };

    public void startAnimatorIfNeeded() {
        // The animator is left alone if it has already started, if there is no shimmer, or if
        // autoStart is off, so repeated bounds changes start it at most once.
        if (animator != null && !animator.isStarted() && shimmer != null && shimmer.autoStart) {
            // invalidateSelf has nowhere to send redraws without a callback, so the animator is
            // not started until the drawable is attached.
            if (getCallback() != null) {
                animator.start();
            }
        }
    }

    public final void updateShader() {
        Rect bounds = getBounds();
        int boundsWidth = bounds.width();
        int boundsHeight = bounds.height();
        // With zero-size bounds or no shimmer, the paint keeps whatever shader it already had,
        // possibly none.
        if (boundsWidth == 0 || boundsHeight == 0 || shimmer == null) {
            return;
        }

        // A positive fixed size wins over the ratio. For example, widthRatio 0.5 on 300 px wide
        // bounds with no fixed width gives a 150 px gradient.
        int width = shimmer.fixedWidth > 0 ? shimmer.fixedWidth : Math.round(shimmer.widthRatio * boundsWidth);
        int height = shimmer.fixedHeight > 0 ? shimmer.fixedHeight : Math.round(shimmer.heightRatio * boundsHeight);

        // Shape 1 is radial, any other shape is linear.
        Shader shader =
                shimmer.shape == 1
                        ? createRadialGradient(width, height)
                        : createLinearGradient(width, height);

        paint.setShader(shader);
    }

    private LinearGradient createLinearGradient(int width, int height) {
        // Directions 1 and 3 sweep vertically, the others horizontally.
        boolean vertical = shimmer.direction == 1 || shimmer.direction == 3;
        // The gradient runs from the origin along one axis only. For example, a horizontal sweep
        // with width 150 spans (0,0) to (150,0), and CLAMP repeats the edge colors beyond that.
        float dx = vertical ? 0 : width;
        float dy = vertical ? height : 0;

        return new LinearGradient(
                0, 0, dx, dy, shimmer.colors, shimmer.positions, Shader.TileMode.CLAMP);
    }

    private RadialGradient createRadialGradient(int width, int height) {
        // The radius is the larger side divided by the square root of 2. For example, 200 by 100
        // gives a radius of about 141.4, centred at (100, 50).
        double z = Math.max(width, height) / Math.sqrt(2);
        return new RadialGradient(
                width / 2.0f, height / 2.0f, (float) z, shimmer.colors, shimmer.positions, Shader.TileMode.CLAMP);
    }

    @Override
    public void draw(Canvas canvas) {
        // A shader exists only after updateShader has run with non-zero bounds and a shimmer.
        if (shimmer == null || paint.getShader() == null) {
            return;
        }

        // Tilt lengthens the travel so the rotated band can clear the bounds. For example, tilt 45
        // gives tan 1, so 300 by 100 bounds give translateWidth 400 and translateHeight 400.
        float tiltTan = (float) Math.tan(Math.toRadians(shimmer.tilt));
        float translateHeight = bounds.height() + tiltTan * bounds.width();
        float translateWidth = bounds.width() + tiltTan * bounds.height();
        float dx = 0f;
        float dy = 0f;

        // Without an animator the fraction stays 0, so the band rests at the first end point of
        // its sweep.
        float t = animator != null ? animator.getAnimatedFraction() : 0f;

        // Cases 1 and 3 move only along y, with swapped end points; case 2 and the default move
        // only along x, also with swapped end points.
        switch (shimmer.direction) {
            case 1:
                dy = interpolate(-translateHeight, translateHeight, t);
                break;
            case 2:
                dx = interpolate(translateWidth, -translateWidth, t);
                break;
            case 3:
                dy = interpolate(translateHeight, -translateHeight, t);
                break;
            default:
                dx = interpolate(-translateWidth, translateWidth, t);
                break;
        }

        // The rotation is about the bounds centre, and the translation is posted after it, so the
        // sweep offset applies in unrotated canvas axes.
        matrix.reset();
        matrix.setRotate(shimmer.tilt, bounds.width() / 2f, bounds.height() / 2f);
        matrix.postTranslate(dx, dy);
        //noinspection ConstantConditions - Already checked above.
        paint.getShader().setLocalMatrix(matrix);
        // The zero-origin copy from onBoundsChange is used, so the fill starts at the canvas
        // origin rather than at getBounds() left and top.
        canvas.drawRect(bounds, paint);
    }

    @Override
    public void setAlpha(int alpha) {}

    @Override
    public void setColorFilter(ColorFilter colorFilter) {}

    @Override
    public int getOpacity() {
        // The drawable reports translucent only when a shimmer is set and clipToChildren or
        // alphaShimmer is true. Otherwise it reports opaque, including before any shimmer is set.
        return shimmer != null && (shimmer.clipToChildren || shimmer.alphaShimmer) ? PixelFormat.TRANSLUCENT : PixelFormat.OPAQUE;
    }

    @Override
    public void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        // Only the width and height are kept; the left and top offsets are dropped.
        this.bounds.set(0, 0, bounds.width(), bounds.height());
        // The shader is rebuilt before the animator may start, so the first animated frame already
        // has a shader to move.
        updateShader();
        startAnimatorIfNeeded();
    }

    public final float interpolate(float start, float end, float fraction) {
        return MathUtils.interpolate(end, start, fraction, start);
    }
}
