/*
 * Drawable that draws a fixed list of child drawables in list order on the same canvas, sharing
 * one draw state and the same int argument.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;

import java.util.List;

public class CompositeDrawable extends Canvas2.Drawable {
    public final List children;
    public final Matrix matrix;

    public CompositeDrawable(Canvas2 canvas2, List children, Matrix matrix) {
        this.children = children;
        this.matrix = matrix;
    }

    @Override
    public void draw(Matrix matrix, DrawState drawState, int i, Canvas canvas) {
        for (Canvas2.Drawable drawable : (List<Canvas2.Drawable>) this.children) {
            // Every child is drawn with the matrix stored at construction, not with the matrix
            // passed to draw.
            drawable.draw(this.matrix, drawState, i, canvas);
        }
    }
}
