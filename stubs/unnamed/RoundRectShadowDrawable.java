/*
 * Stand-in for CardView's rounded-rectangle shadow drawable (a copy of a library internal that no
 * file holds): the shared helper that draws its rounded rectangles, which RoundRectConfig sets.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

public class RoundRectShadowDrawable {

    public static RoundRectHelper roundRectHelper;

    public interface RoundRectHelper {
        void drawRoundRect(Canvas canvas, RectF oval, float radius, Paint paint);
    }
}
