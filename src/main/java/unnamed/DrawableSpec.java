/*
 * Describes drawables as small immutable spec objects and turns them into Android Drawables on
 * demand. createDrawable checks the concrete subclass, fills shape or layer builders from the
 * spec's fields, and resolves color resources through the static app. The app field must be
 * assigned before any drawable is built, or getApp throws. The two layered specs build their child
 * specs recursively and stack the results with one shared inset. Several constructors take a mask
 * whose set bits replace arguments with defaults, and Size2 holds square pixel sizes that are
 * created lazily.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.app.Application;
import androidx.core.graphics.drawable.DrawableCompat;
import android.graphics.drawable.Drawable;

import kotlin.NoWhenBranchMatchedException;

import telsanix.client.core.android.extensions.internal.CoreAndroidExtensionsInitializer;

public abstract class DrawableSpec {
    /**
     * Shared Application used for drawable and color lookups; it has to be set before the first
     * createDrawable call.
     */
    public static Application app;

    public DrawableSpec(DefaultConstructorMarker defaultConstructorMarker) {
    }

    /**
     * Checks the subtype in a fixed order and makes new builders on every call; a subtype not
     * listed here ends in NoWhenBranchMatchedException.
     */
    public final Drawable createDrawable() {
        Drawable drawable;
        if (this instanceof ResourceSpec) {
            ResourceSpec resourceSpec = (ResourceSpec) this;
            // Loads the resource, then applies tint, padding and size in that order, and each step
            // wraps the result of the one before, so the size wraps the padded, tinted drawable.
            drawable = ClientUtilsKt.getDrawableOrThrow(getApp(), resourceSpec.resId);
            Integer tint = resourceSpec.tint;
            if (tint != null) {
                // The tint color resource is resolved through the core extensions app context
                // rather than through getApp.
                DrawableCompat.setTint(drawable, ClientUtilsKt.getColorCompat(CoreAndroidExtensionsInitializer.getAppContext(), tint.intValue()));
            }
            // Only a positive padding wraps the drawable in a one-layer LayerDrawable inset by
            // that amount; zero or a negative value leaves it unwrapped.
            if (resourceSpec.padding > 0) {
                LayerDrawableBuilder layerDrawableBuilder = new LayerDrawableBuilder();
                layerDrawableBuilder.addLayer(drawable);
                layerDrawableBuilder.setInsets(resourceSpec.padding);
                drawable = layerDrawableBuilder.build();
            }
            Size2 size2 = resourceSpec.size;
            if (size2 != null) {
                // Wraps last, so the given width and height apply to the whole tinted and padded
                // drawable.
                drawable = new SizedDrawable(drawable, size2);
            }
        } else if (this instanceof ColoredOutline) {
            ShapeDrawableBuilder builder = new ShapeDrawableBuilder();
            ColoredOutline coloredOutline = (ColoredOutline) this;
            // Fills the shape with the color resource, then applies the optional outline as the
            // card style.
            builder.properties.solidColor = ClientUtilsKt.getColorCompat(getApp(), coloredOutline.colorRes);
            AppUtilsKt.applyCardStyle(builder, coloredOutline.outline);
            drawable = builder.build();
        } else if (this instanceof StrokedOutline) {
            ShapeDrawableBuilder builder = new ShapeDrawableBuilder();
            StrokedOutline strokedOutline = (StrokedOutline) this;
            int color = ClientUtilsKt.getColorCompat(getApp(), strokedOutline.colorRes);
            ShapeProperties properties = builder.properties;
            properties.solidColor = color;
            // Builds the same as ColoredOutline except that it also sets shape to 1.
            properties.shape = 1;
            AppUtilsKt.applyCardStyle(builder, strokedOutline.outline);
            drawable = builder.build();
        } else if (this instanceof RoundedSpec) {
            ShapeDrawableBuilder builder = new ShapeDrawableBuilder();
            RoundedSpec roundedSpec = (RoundedSpec) this;
            // Applies the corner radii first, then the outline card style, then the stroke and
            // dash values of the optional corner spec.
            AppUtilsKt.applyInsets(builder, roundedSpec.radius);
            AppUtilsKt.applyCardStyle(builder, roundedSpec.outline);
            CornerSpec corner = roundedSpec.corner;
            if (corner != null) {
                int strokeColor = ClientUtilsKt.getColorCompat(getApp(), corner.colorRes);
                ShapeProperties properties = builder.properties;
                properties.strokeColor = strokeColor;
                properties.strokeWidth = corner.strokeWidth;
                // The mapping crosses: offset becomes the dash gap and inset becomes the dash
                // width.
                properties.dashGap = corner.offset;
                properties.dashWidth = corner.inset;
            }
            Integer color = roundedSpec.color;
            // A color resource takes precedence over a raw color
            if (roundedSpec.colorRes != null) {
                color = Integer.valueOf(ClientUtilsKt.getColorCompat(getApp(), roundedSpec.colorRes.intValue()));
            }
            // When both color and colorRes are null, solidColor is left as the builder set it.
            if (color != null) {
                builder.properties.solidColor = color.intValue();
            }
            drawable = builder.build();
        } else if (this instanceof LayeredSpec) {
            LayeredSpec layeredSpec = (LayeredSpec) this;
            // Both children are built recursively; the foreground is added as the first layer and
            // the background second, and one padding value insets the stack.
            Drawable backgroundDrawable = layeredSpec.background.createDrawable();
            Drawable foregroundDrawable = layeredSpec.foreground.createDrawable();
            LayerDrawableBuilder layerDrawableBuilder2 = new LayerDrawableBuilder();
            layerDrawableBuilder2.addLayer(foregroundDrawable);
            layerDrawableBuilder2.addLayer(backgroundDrawable);
            layerDrawableBuilder2.setInsets(layeredSpec.padding);
            drawable = layerDrawableBuilder2.build();
        } else if (this instanceof GradientLayer) {
            GradientLayer gradientLayer = (GradientLayer) this;
            Drawable backgroundDrawable = gradientLayer.background.createDrawable();
            Drawable foregroundDrawable = gradientLayer.foreground.createDrawable();
            ShapeDrawableBuilder builder = new ShapeDrawableBuilder();
            // The rounded foreground becomes the base drawable of a new shape builder before it is
            // layered with the background.
            builder.baseDrawable = foregroundDrawable;
            Drawable wrapped = builder.build();
            LayerDrawableBuilder layerDrawableBuilder3 = new LayerDrawableBuilder();
            layerDrawableBuilder3.addLayer(wrapped);
            layerDrawableBuilder3.addLayer(backgroundDrawable);
            layerDrawableBuilder3.setInsets(gradientLayer.padding);
            drawable = layerDrawableBuilder3.build();
        } else if (this instanceof GradientSpec) {
            GradientSpec gradientSpec = (GradientSpec) this;
            GradientType type = gradientSpec.type;
            int gradientType;
            // Linear maps to gradient type 0 and Radial to 1; any other GradientType subclass ends
            // in NoWhenBranchMatchedException.
            if (type instanceof GradientType.Linear) {
                gradientType = 0;
            } else {
                if (!(type instanceof GradientType.Radial)) {
                    throw new NoWhenBranchMatchedException();
                }
                gradientType = 1;
            }
            ShapeDrawableBuilder builder = new ShapeDrawableBuilder();
            ShapeProperties properties = builder.properties;
            properties.useGradient = true;
            properties.useLevel = false;
            properties.gradientType = gradientType;
            builder.properties.startColor = ClientUtilsKt.getColorCompat(getApp(), gradientSpec.startColor);
            builder.properties.endColor = ClientUtilsKt.getColorCompat(getApp(), gradientSpec.endColor);
            // The angle comes from the Direction table, for example TopToBottom gives 270.
            builder.properties.angle = gradientSpec.direction.getAngle$coreresources_release();
            Integer centerColor = gradientSpec.centerColor;
            // A center color is used only when the spec has one; otherwise the gradient runs from
            // start to end color alone.
            if (centerColor != null) {
                builder.properties.useCenterColor = true;
                builder.properties.centerColor = ClientUtilsKt.getColorCompat(getApp(), gradientSpec.centerColor.intValue());
                builder.properties.useCenterColor = true;
            }
            if (gradientSpec.type instanceof GradientType.Radial) {
                throw new IllegalArgumentException("Invalid value type");
            }
            drawable = builder.build();
        } else {
            // CornerSpec is the last case checked: it gives a stroke with color and width plus
            // corner radii, and sets no solid fill.
            if (!(this instanceof CornerSpec)) {
                throw new NoWhenBranchMatchedException();
            }
            ShapeDrawableBuilder builder = new ShapeDrawableBuilder();
            CornerSpec cornerSpec = (CornerSpec) this;
            int strokeColor = ClientUtilsKt.getColorCompat(getApp(), cornerSpec.colorRes);
            ShapeProperties properties = builder.properties;
            properties.strokeColor = strokeColor;
            properties.strokeWidth = cornerSpec.strokeWidth;
            AppUtilsKt.applyInsets(builder, cornerSpec.radius);
            drawable = builder.build();
        }
        return drawable;
    }

    /**
     * Returns app, or throws Kotlin's uninitialized-property exception when app was never
     * assigned; the throw null after it is never reached, because that call always throws.
     */
    public static final Application getApp() {
        Application application = app;
        if (application != null) {
            return application;
        }
        Intrinsics.throwUninitializedPropertyAccessException("app");
        throw null;
    }

    /**
     * Solid color from a color resource, with an optional outline.
     */
    public static final class ColoredOutline extends DrawableSpec {
        public final int colorRes;
        public final Outline2 outline;

        public ColoredOutline(int colorRes, Outline2 outline) {
            super(null);
            this.colorRes = colorRes;
            this.outline = outline;
        }
    }

    public static final class StrokedOutline extends DrawableSpec {
        public final int colorRes;
        public final Outline2 outline;

        public StrokedOutline(int colorRes, Outline2 outline) {
            super(null);
            this.colorRes = colorRes;
            this.outline = outline;
        }

        public StrokedOutline(int colorRes, Outline2 outline, int mask) {
            super(null);
            this.colorRes = colorRes;
            this.outline = null;
        }
    }

    public static final class RoundedSpec extends DrawableSpec {
        public final Integer color;
        public final Integer colorRes;
        public final CornerSpec corner;
        public final Outline2 outline;
        public final Corners radius;

        // Each set bit of mask replaces the matching argument with its default value
        public RoundedSpec(Integer colorRes, Integer color, Corners radius, Outline2 outline, CornerSpec corner, int mask) {
            super(null);
            this.colorRes = (mask & 1) != 0 ? null : colorRes;
            this.color = (mask & 2) != 0 ? null : color;
            this.radius = (mask & 4) != 0 ? new Corners(0.0f) : radius;
            this.outline = (mask & 8) != 0 ? null : outline;
            this.corner = (mask & 16) != 0 ? null : corner;
        }

        /**
         * Mask 31 sets all five bits, so every field takes its default: null colors, outline and
         * corner, and zero radius on every corner.
         */
        public RoundedSpec() {
            this(null, null, null, null, null, 31);
        }
    }

    /**
     * Stacks a resource drawable and a stroked outline with a shared padding.
     */
    public static final class LayeredSpec extends DrawableSpec {
        public final ResourceSpec background;
        public final StrokedOutline foreground;
        public final int padding;

        public LayeredSpec(ResourceSpec background, StrokedOutline foreground, int padding) {
            super(null);
            this.background = background;
            this.foreground = foreground;
            this.padding = padding;
        }
    }

    /**
     * Stacks a resource drawable under a rounded shape that is wrapped in a shape builder, with a
     * shared padding.
     */
    public static final class GradientLayer extends DrawableSpec {
        public final ResourceSpec background;
        public final RoundedSpec foreground;
        public final int padding;

        public GradientLayer(ResourceSpec background, RoundedSpec foreground, int padding) {
            super(null);
            this.background = background;
            this.foreground = foreground;
            this.padding = padding;
        }
    }

    /**
     * Linear gradient between two color resources, with an optional center color.
     */
    public static final class GradientSpec extends DrawableSpec {
        public final Integer centerColor;
        public final Direction direction;
        public final int endColor;
        public final int startColor;
        public final GradientType type;

        // Each set bit of mask replaces the matching argument with its default value
        public GradientSpec(int startColor, int endColor, Direction direction, Integer centerColor, GradientType type, int mask) {
            super(null);
            this.startColor = startColor;
            this.endColor = endColor;
            this.direction = direction;
            // Only bits 8 and 16 are checked, so the start color, end color and direction are
            // always used as given; mask 24 gives no center color and a Linear type.
            this.centerColor = (mask & 8) != 0 ? null : centerColor;
            this.type = (mask & 16) != 0 ? GradientType.Linear.INSTANCE : type;
        }
    }

    public static abstract class GradientType {

        public static final class Linear extends GradientType {
            /**
             * Shared instance, used as the default gradient type.
             */
            public static final Linear INSTANCE = new Linear();

            public Linear() {
                super(null);
            }
        }

        public static final class Radial extends GradientType {

            protected Radial() {
                super(null);
            }
        }

        public GradientType(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }

    public enum Direction {
        TopToBottom,
        RightToLeft,
        BottomToTop,
        LeftToRight,
        BottomLeftToTopRight,
        TopLeftToBottomRight,
        TopRightToBottomLeft,
        BottomRightToTopLeft;

        /**
         * Angles rise in steps of 45 from LeftToRight at 0 through BottomToTop at 90 and
         * RightToLeft at 180 to TopLeftToBottomRight at 315; the default branch is unreachable
         * because all eight constants are mapped.
         */
        public final int getAngle$coreresources_release() {
            switch (this) {
                case LeftToRight:
                    return 0;
                case BottomLeftToTopRight:
                    return 45;
                case BottomToTop:
                    return 90;
                case BottomRightToTopLeft:
                    return 135;
                case RightToLeft:
                    return 180;
                case TopRightToBottomLeft:
                    return 225;
                case TopToBottom:
                    return 270;
                case TopLeftToBottomRight:
                    return 315;
                default:
                    throw new NoWhenBranchMatchedException();
            }
        }
    }

    /**
     * Four corner radii, given in the order topRight, topLeft, bottomLeft, bottomRight.
     */
    public static final class Corners {
        public final float bottomLeft;
        public final float bottomRight;
        public final float topLeft;
        public final float topRight;

        public Corners(float topRight, float topLeft, float bottomLeft, float bottomRight) {
            this.topRight = topRight;
            this.topLeft = topLeft;
            this.bottomLeft = bottomLeft;
            this.bottomRight = bottomRight;
        }

        /**
         * Bits 1, 2, 4 and 8 zero topRight, topLeft, bottomLeft and bottomRight in turn, so mask
         * 15 gives four zero radii.
         */
        public Corners(float topRight, float topLeft, float bottomLeft, float bottomRight, int mask) {
            this((mask & 1) != 0 ? 0.0f : topRight, (mask & 2) != 0 ? 0.0f : topLeft, (mask & 4) != 0 ? 0.0f : bottomLeft, (mask & 8) != 0 ? 0.0f : bottomRight);
        }

        /**
         * Gives every corner the same radius.
         */
        public Corners(float radius) {
            this.topRight = radius;
            this.topLeft = radius;
            this.bottomLeft = radius;
            this.bottomRight = radius;
        }
    }

    public static final class ResourceSpec extends DrawableSpec {
        public final int padding;
        public final Size2 size;
        public final int resId;
        public final Integer tint;

        /**
         * Bit 2 clears the tint, bit 4 the size and bit 8 sets padding to 0; resId is always used
         * as given.
         */
        public ResourceSpec(int resId, Integer tint, Size2 size, int padding, int mask) {
            this(resId, (mask & 2) != 0 ? null : tint, (mask & 4) != 0 ? null : size, (mask & 8) != 0 ? 0 : padding);
        }

        public ResourceSpec(int resId, Integer tint, Size2 size, int padding) {
            super(null);
            this.resId = resId;
            this.tint = tint;
            this.size = size;
            this.padding = padding;
        }
    }

    /**
     * Width and height in pixels; the preset sizes are square and each is created once, on first
     * access.
     */
    public static final class Size2 {
        public final int height;
        public final int width;
        public static final Presets presets = new Presets(null);
        /**
         * Each preset is converted from dp to pixels by its function object on first read, then
         * reused.
         */
        public static final Lazy<Size2> SIZE_32 = LazyKt.lazy(Size32Dp.INSTANCE);
        public static final Lazy<Size2> SIZE_28 = LazyKt.lazy(Size28Dp.INSTANCE);
        public static final Lazy<Size2> SIZE_24 = LazyKt.lazy(Size24Dp.INSTANCE);
        public static final Lazy<Size2> SIZE_20 = LazyKt.lazy(Size20Dp.INSTANCE);
        public static final Lazy<Size2> SIZE_16 = LazyKt.lazy(Size16Dp.INSTANCE);
        public static final Lazy<Size2> SIZE_12 = LazyKt.lazy(Size12Dp.INSTANCE);
        public static final Lazy<Size2> SIZE_10 = LazyKt.lazy(Size10Dp.INSTANCE);
        public static final Lazy<Size2> SIZE_8 = LazyKt.lazy(Size8Dp.INSTANCE);

        public Size2(int width, int height) {
            this.width = width;
            this.height = height;
        }

        public static final class Presets {
            /**
             * Reflection references for the eight preset properties, from 32 dp down to 8 dp.
             */
            public static final KProperty[] sizeProperties = {new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(Presets.class), "size32x32dp", "getSize32x32dp()Luptaxi/client/coreresources/drawable_factory/DrawableFactory$Size;"), new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(Presets.class), "size28x28dp", "getSize28x28dp()Luptaxi/client/coreresources/drawable_factory/DrawableFactory$Size;"), new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(Presets.class), "size24x24dp", "getSize24x24dp()Luptaxi/client/coreresources/drawable_factory/DrawableFactory$Size;"), new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(Presets.class), "size20x20dp", "getSize20x20dp()Luptaxi/client/coreresources/drawable_factory/DrawableFactory$Size;"), new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(Presets.class), "size16x16dp", "getSize16x16dp()Luptaxi/client/coreresources/drawable_factory/DrawableFactory$Size;"), new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(Presets.class), "size12x12dp", "getSize12x12dp()Luptaxi/client/coreresources/drawable_factory/DrawableFactory$Size;"), new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(Presets.class), "size10x10dp", "getSize10x10dp()Luptaxi/client/coreresources/drawable_factory/DrawableFactory$Size;"), new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(Presets.class), "size8x8dp", "getSize8x8dp()Luptaxi/client/coreresources/drawable_factory/DrawableFactory$Size;")};

            public Presets() {
            }

            public Presets(DefaultConstructorMarker defaultConstructorMarker) {
            }

            /**
             * Reads the lazily created 16 dp preset, which is computed on the first call.
             */
            public final Size2 getSize16() {
                return (Size2) Size2.SIZE_16.getValue();
            }

            public final Size2 getSize24() {
                return (Size2) Size2.SIZE_24.getValue();
            }

            public final Size2 getSize32() {
                return (Size2) Size2.SIZE_32.getValue();
            }
        }
    }

    /**
     * Color and corner radii that applyCardStyle applies to a shape builder.
     */
    public static final class Outline2 {
        public final int color;
        public final Corners corners;

        public Outline2(int color, Corners corners) {
            this.color = color;
            this.corners = corners;
        }
    }

    /**
     * Stroke spec with a color resource, stroke width, radii and dash values; it is used on its
     * own or as the corner of a RoundedSpec.
     */
    public static final class CornerSpec extends DrawableSpec {
        public final int colorRes;
        public final int inset;
        public final int offset;
        public final Corners radius;
        public final int strokeWidth;

        // Each set bit of mask replaces the matching argument with its default value
        public CornerSpec(int colorRes, int strokeWidth, Corners radius, int inset, int offset, int mask) {
            super(null);
            this.colorRes = colorRes;
            this.strokeWidth = strokeWidth;
            // Bit 4 defaults the radius to four zeros, through the Corners mask 15; bits 8 and 16
            // zero inset and offset; colorRes and strokeWidth are always used as given.
            this.radius = (mask & 4) != 0 ? new Corners(0.0f, 0.0f, 0.0f, 0.0f, 15) : radius;
            this.inset = (mask & 8) != 0 ? 0 : inset;
            this.offset = (mask & 16) != 0 ? 0 : offset;
        }
    }
}
