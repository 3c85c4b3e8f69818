/*
 * A MaterialShapeDrawable that draws its shape and then clears a rectangle through it with a
 * DST_OUT paint, leaving a transparent hole. setRect moves the hole and invalidates only when the
 * rectangle actually changes. draw makes sure the clearing happens on its own layer.
 */
package unnamed;

import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;

public class HoleDrawable 
extends MaterialShapeDrawable {

    public final Paint clearPaint;
    public int savedLayerId;
    public final RectF bounds;

    public HoleDrawable() {
        this(null);
    }

    public void setRect(float left, float top, float right, float bottom) {
        RectF rectF = this.bounds;
        if (left != rectF.left || top != rectF.top || right != rectF.right || bottom != rectF.bottom) {
            this.bounds.set(left, top, right, bottom);
            invalidateSelf();
        }
    }

    @Override
    public void draw(Canvas canvas) {
        // The DST_OUT paint needs its own layer so that only this drawable's pixels are cleared
        Drawable.Callback callback = getCallback();
        if (callback instanceof View) {
            View view2 = (View) callback;
            // A host View is switched to a hardware layer once, and later frames then need no
            // saveLayer call.
            if (view2.getLayerType() != 2) {
                view2.setLayerType(2, null);
            }
        } else if (Build.VERSION.SDK_INT >= 21) {
            this.savedLayerId = canvas.saveLayer(0.0f, 0.0f, (float) canvas.getWidth(), (float) canvas.getHeight(), null);
        } else {
            // Before API 21 the saveLayer overload that takes save flags is used.
            this.savedLayerId = canvas.saveLayer(0.0f, 0.0f, (float) canvas.getWidth(), (float) canvas.getHeight(), null, 31);
        }
        super.draw(canvas);
        canvas.drawRect(this.bounds, this.clearPaint);
        // Restores only in the branches that saved a layer, i.e. when the callback is not a View.
        if (!(getCallback() instanceof View)) {
            canvas.restoreToCount(this.savedLayerId);
        }
    }

    public HoleDrawable(ShapeAppearanceModel shapeAppearanceModel) {
        // A null model is replaced by a default ShapeAppearanceModel.
        super(shapeAppearanceModel== null ? new ShapeAppearanceModel() : shapeAppearanceModel);
        this.clearPaint = new Paint(1);
        this.clearPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        this.clearPaint.setColor(-1);
        // With DST_OUT only the source alpha matters, so the opaque colour erases the destination
        // fully inside bounds.
        this.clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
        this.bounds = new RectF();
    }
}
