/*
 * Collects drawables with per-layer insets and turns them into a LayerDrawable in insertion order.
 * addLayer appends a layer and setInsets edits the most recently added one, so each setInsets call
 * must follow the layer it adjusts. build applies each layer's insets and gives the layer an id
 * equal to its index. On newer API levels it also sets relative insets, nested padding and zero
 * padding.
 */
package unnamed

import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.os.Build
import android.view.Gravity

class LayerDrawableBuilder {

    class Layer(var drawable: Drawable) {
        var left = 0
        var top = 0
        var right = 0
        var bottom = 0
        /**
         * Int.MIN_VALUE marks start and end as unset, and build applies relative insets only when
         * one of them differs from it.
         */
        var start = Int.MIN_VALUE
        var end = Int.MIN_VALUE
    }

    val layers = ArrayList<Layer>()

    fun addLayer(drawable: Drawable): LayerDrawableBuilder {
        layers += Layer(drawable)
        return this
    }

    fun build(): LayerDrawable {
        val drawable = LayerDrawable(layers.map { it.drawable }.toTypedArray())

        layers.forEachIndexed { i, layer ->
            drawable.setLayerInset(i, layer.left, layer.top, layer.right, layer.bottom)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (layer.start != Int.MIN_VALUE || layer.end != Int.MIN_VALUE) {
                    drawable.setLayerInsetRelative(i, layer.start, layer.top, layer.end, layer.bottom)
                }
            }
            drawable.setId(i, i)

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                drawable.setLayerGravity(i, Gravity.NO_GRAVITY)
                drawable.setLayerInsetStart(i, layer.start)
                drawable.setLayerInsetEnd(i, layer.end)
            }
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            drawable.setPaddingMode(LayerDrawable.PADDING_MODE_NEST)
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            drawable.setPadding(0, 0, 0, 0)
            drawable.setPaddingRelative(0, 0, 0, 0)
        }

        return drawable
    }

    fun setInsets(padding: Int): LayerDrawableBuilder {
        // Throws NoSuchElementException if no layer has been added yet.
        layers.last().left = padding
        layers.last().top = padding
        layers.last().right = padding
        layers.last().bottom = padding
        return this
    }
}
