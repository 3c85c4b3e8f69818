/*
 * An image loaded by ImageLoader (a car class's picture), holding its drawable.
 */
package unnamed

import android.graphics.drawable.Drawable

class CarImage(val drawable: Drawable)
