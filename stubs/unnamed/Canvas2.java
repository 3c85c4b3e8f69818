/*
 * Stand-in for the shape path whose shadow operations CompositeDrawable extends (a copy of Material's
 * ShapePath, a library internal that no file holds): a shadow operation drawn with a matrix, the
 * shadow state, the elevation and the canvas.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;

public class Canvas2 {

    public abstract static class Drawable {
        public abstract void draw(Matrix matrix, DrawState drawState, int i, Canvas canvas);
    }
}
