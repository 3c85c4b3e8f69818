/*
 * Stand-in for the minified corner-size type of Material's shapes that f implements (a copy of a
 * library internal that no file holds): the size of a corner for the given bounds.
 */
package unnamed;

import android.graphics.RectF;

public interface az {
    float a(RectF rectF);
}
