/*
 * Installs a routine on RoundRectShadowDrawable's static helper that draws rounded rectangles
 * through Canvas.drawRoundRect, using one radius for both axes. The helper is shared by all such
 * drawables.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

public class RoundRectConfig extends DrawConfig{
    @Override
    public void initStatic() {
        RoundRectShadowDrawable.roundRectHelper = new RoundRectShadowDrawable.RoundRectHelper() {
            @Override
            public void drawRoundRect(Canvas canvas, RectF oval, float radius, Paint paint) {
                canvas.drawRoundRect(oval, radius, radius, paint);
            }
        };
    }
}
