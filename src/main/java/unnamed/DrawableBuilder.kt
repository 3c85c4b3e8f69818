/*
 * Builds a Drawable from a mutable DrawableStyle, an optional background colour and an optional
 * custom drawable. createDrawable either takes customDrawable as it is or styles a fresh
 * GradientDrawable through applyStyle. Below API 21, when a background colour is set, that
 * drawable is wrapped in a pressed/default StateListDrawable. The result then goes through
 * applyTransforms, which runs the registered transforms, an optional inset and an optional ripple.
 * All fields are read at call time, so configure them first; on old API levels createDrawable also
 * overwrites backgroundColor.
 */
package unnamed

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.DrawableContainer
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.RippleDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.StateListDrawable
import android.os.Build
import android.util.StateSet
import java.util.TreeMap
import java.util.concurrent.atomic.AtomicInteger

class DrawableBuilder {
    var customDrawable: Drawable? = null
    var style: DrawableStyle = DrawableStyle()
    var backgroundColor: Int? = null

    // Список трансформаций (id -> трансформация)
    val transforms: TreeMap<Int, (Drawable) -> Drawable> = TreeMap()
    private val idGenerator = AtomicInteger(1)

    // --- ПУБЛИЧНЫЙ API ---

    fun createDrawable(): Drawable {
        // A custom drawable skips all styling but still gets the transforms, inset and ripple.
        customDrawable?.let { return applyTransforms(it) }

        // Если ripple включен и версия < 21, переносим цвет ripple в backgroundColor
        if (style.rippleEnabled && Build.VERSION.SDK_INT < 21) {
            backgroundColor = style.rippleColor
        }

        val drawable: Drawable =
            if (Build.VERSION.SDK_INT < 21 && !style.hasGradient && backgroundColor != null) {
                // Для старых версий (не ripple) используем StateListDrawable
                ColorDrawable(Color.TRANSPARENT)
                // The pressed state uses the same style, but with backgroundColor as its fill.
                val pressedDrawable: Drawable? = backgroundColor?.let {
                    val gd = GradientDrawable()
                    applyStyle(gd)
                    gd.setColor(it)
                    gd
                }
                val defaultDrawable: Drawable = GradientDrawable().also { applyStyle(it) }
                val stateList = StateListDrawable().apply {
                    if (pressedDrawable != null) {
                        addState(intArrayOf(android.R.attr.state_pressed), pressedDrawable)
                    }
                    // StateListDrawable picks the first matching state, so the wildcard default
                    // must be added after the pressed entry.
                    addState(StateSet.WILD_CARD, defaultDrawable)
                }
                stateList
            } else {
                GradientDrawable().also { applyStyle(it) }
            }
        return applyTransforms(drawable)
    }

    // --- ПРИМЕНЕНИЕ СТИЛЯ ---

    private fun applyStyle(drawable: GradientDrawable) {
        drawable.shape = style.shape

        // Ring geometry has no public setters here, so each value is written reflectively into the
        // drawable's constant state. A missing or inaccessible field is silently skipped and that
        // value keeps its default.
        if (style.shape == GradientDrawable.RING) {
            try {
                val field = ReflectionHelper.findField(ReflectionHelper.drawableClass, "mInnerRadius")
                field.setInt(drawable.constantState, style.innerRadius)
            } catch (e: NoSuchFieldException) {}
            catch (e: IllegalAccessException) {}

            try {
                val field = ReflectionHelper.findField(ReflectionHelper.drawableClass, "mInnerRadiusRatio")
                field.setFloat(drawable.constantState, style.innerRadiusRatio)
            } catch (e: NoSuchFieldException) {}
            catch (e: IllegalAccessException) {}

            try {
                val field = ReflectionHelper.findField(ReflectionHelper.drawableClass, "mThickness")
                field.setInt(drawable.constantState, style.thickness)
            } catch (e: NoSuchFieldException) {}
            catch (e: IllegalAccessException) {}

            try {
                val field = ReflectionHelper.findField(ReflectionHelper.drawableClass, "mThicknessRatio")
                field.setFloat(drawable.constantState, style.thicknessRatio)
            } catch (e: NoSuchFieldException) {}
            catch (e: IllegalAccessException) {}

            try {
                val field = ReflectionHelper.findField(ReflectionHelper.drawableClass, "mUseLevelForShape")
                field.setBoolean(drawable.constantState, style.useLevelForShape)
            } catch (e: NoSuchFieldException){}
            catch (e: IllegalAccessException){}
        }

        // GradientDrawable expects an x/y radius pair per corner in the order top-left, top-right,
        // bottom-right, bottom-left, so each radius is repeated.
        val r = floatArrayOf(
            style.cornerRadiusTopLeft, style.cornerRadiusTopLeft,
            style.cornerRadiusTopRight, style.cornerRadiusTopRight,
            style.cornerRadiusBottomRight, style.cornerRadiusBottomRight,
            style.cornerRadiusBottomLeft, style.cornerRadiusBottomLeft
        )
        drawable.cornerRadii = r

        if (style.hasGradient) {
            drawable.gradientType = style.gradientType
            try {
                val field = ReflectionHelper.findField(ReflectionHelper.drawableClass, "mGradientRadiusType")
                field.setInt(drawable.constantState, style.gradientRadiusType)
            } catch (e: NoSuchFieldException) {}
            catch (e: IllegalAccessException) {}

            try {
                val field = ReflectionHelper.findField(ReflectionHelper.drawableClass, "mGradientRadius")
                field.setFloat(drawable.constantState, style.gradientRadius)
            } catch (e: NoSuchFieldException) {}
            catch (e: IllegalAccessException) {}
            drawable.setGradientCenter(style.gradientCenterX, style.gradientCenterY)

            // Only multiples of 45 are accepted. For example, 405 becomes 45 and maps to BL_TR,
            // while 30 or a negative remainder such as -90 throws IllegalArgumentException.
            val angleMod = style.gradientAngle % 360
            val orientation: GradientDrawable.Orientation = when(angleMod) {
                0 -> GradientDrawable.Orientation.LEFT_RIGHT
                45 -> GradientDrawable.Orientation.BL_TR
                90 -> GradientDrawable.Orientation.BOTTOM_TOP
                135 -> GradientDrawable.Orientation.BR_TL
                180 -> GradientDrawable.Orientation.RIGHT_LEFT
                225 -> GradientDrawable.Orientation.TR_BL
                270 -> GradientDrawable.Orientation.TOP_BOTTOM
                315 -> GradientDrawable.Orientation.TL_BR
                else -> throw IllegalArgumentException("Unsupported angle: $angleMod")
            }
            drawable.orientation = orientation

            // Three colours are used only when centerColor is non-null and hasCenterColor is true;
            // otherwise the gradient runs from startColor to endColor.
            val colors = style.centerColor?.let { centerPosition ->
                if (style.hasCenterColor) {
                    intArrayOf(style.startColor, centerPosition, style.endColor)
                } else {
                    intArrayOf(style.startColor, style.endColor)
                }
            } ?: intArrayOf(style.startColor, style.endColor)
            drawable.colors = colors
            drawable.useLevel = style.useLevel
        } else {
            // Если используется ColorStateList, применяем его, иначе – одноцветный фон
            if (Build.VERSION.SDK_INT >= 21) {
                // Without an explicit colorStateList, a list is built with backgroundColor for the
                // pressed state (if set) and style.color for every other state. The wildcard comes
                // last because the first match wins.
                val stateList = style.colorStateList ?: run {
                    val colors = mutableListOf<Int>()
                    val states = mutableListOf<IntArray>()
                    if (backgroundColor != null) {
                        val pd = backgroundColor
                        states.add(intArrayOf(android.R.attr.state_pressed))
                        colors.add(pd!!)
                    }
                    states.add(StateSet.WILD_CARD)
                    colors.add(style.color)
                    ColorStateList(states.toTypedArray(), colors.toIntArray())
                }
                drawable.color = stateList
            } else {
                drawable.setColor(style.color)
            }
        }
        drawable.setSize(style.width, style.height)

        // On API 21+ the stroke colour goes through a ColorStateList; a single wildcard entry is
        // used unless strokeColorStateList is given.
        if (Build.VERSION.SDK_INT >= 21) {
            val strokeColorStateList = style.strokeColorStateList ?: run {
                val colors = mutableListOf<Int>()
                val states = mutableListOf<IntArray>()
                states.add(StateSet.WILD_CARD)
                colors.add(style.strokeColor)
                ColorStateList(states.toTypedArray(), colors.toIntArray())
            }
            drawable.setStroke(
                style.strokeWidth,
                strokeColorStateList,
                style.dashWidth,
                style.dashGap
            )
        } else {
            drawable.setStroke(style.strokeWidth, style.strokeColor, style.dashWidth, style.dashGap)
        }
    }

    // Применяем все зарегистрированные трансформации к drawable.
    private fun applyTransforms(drawable: Drawable): Drawable {
        // Transforms run first, then the inset wraps their result, and the ripple wraps
        // everything. This makes the ripple the outermost drawable.
        var current = drawable
        for (transform in transforms.values) {
            current = transform(current)
        }
        if (style.insetEnabled) {
            current = InsetDrawableWrapper(current, style.inset)
        }
        if (Build.VERSION.SDK_INT >= 21 && style.rippleEnabled) {
            val rippleColor = style.rippleColor
            val rippleColorStateList = style.rippleColorStateList
            val rippleRadius = style.rippleRadius
            if (Build.VERSION.SDK_INT >= 21) {
                val rippleStateList =
                    rippleColorStateList ?: ColorStateList(arrayOf(StateSet.WILD_CARD), intArrayOf(rippleColor))
                // For a container such as a StateListDrawable, the mask is derived from its
                // currently selected child.
                val baseDrawable = if (current is DrawableContainer) current.current else current
                // The mask is a copy of the base shape filled black, so the ripple is clipped to
                // that shape. newDrawable().mutate() gives the copy its own state, so recolouring
                // it leaves the visible drawable unchanged. Without a constant state the base
                // drawable itself is used, and other types get a full-bounds black mask.
                val maskDrawable = when (baseDrawable) {
                    is ShapeDrawable -> baseDrawable.constantState?.let {
                        (it.newDrawable().mutate() as ShapeDrawable).apply {
                            paint.color = Color.BLACK
                        }
                    } ?: baseDrawable
                    is GradientDrawable -> baseDrawable.constantState?.let {
                        (it.newDrawable().mutate() as GradientDrawable).apply {
                            setColor(Color.BLACK)
                        }
                    } ?: baseDrawable
                    else -> ColorDrawable(Color.BLACK)
                }
                val rippleDrawable = RippleDrawable(rippleStateList, current, maskDrawable)
                // setRadius exists from API 23; older versions call setMaxRadius reflectively
                // instead.
                if (Build.VERSION.SDK_INT >= 23) {
                    rippleDrawable.radius = rippleRadius
                } else {
                    try {
                        val method = rippleDrawable.javaClass
                            .getDeclaredMethod("setMaxRadius", Int::class.javaPrimitiveType)
                        method.isAccessible = true
                        method.invoke(rippleDrawable, rippleRadius)
                    } catch (e: NoSuchFieldException) {
                    } catch (e: IllegalAccessException) {
                    }
                }
                // Requests a redraw so the radius change takes effect.
                rippleDrawable.invalidateSelf()
                current = rippleDrawable
            }
        }
        return current
    }
}
