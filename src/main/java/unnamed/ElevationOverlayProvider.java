/*
 * Computes a surface color tinted by an overlay whose strength grows with elevation. The enabled
 * flag and the theme colors are read once in the constructor, and each call reuses them.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;

import telsanix.taxi711.R;

/**
 * This class is responsible for applying a translucent color on top of a surface color. The alpha
 * of the overlay is calculated from the provided elevation. If the elevation overlay is disabled
 * the original color is returned.
 */
public class ElevationOverlayProvider {

  public final boolean enabled;
  public final int overlayColor;
  public final int surfaceColor;
  public final float displayDensity;

  public ElevationOverlayProvider(Context context) {
    enabled =
        ThemeAttrs.getBoolean(
            context, R.attr.elevationOverlayEnabled, false);
    overlayColor =
        CommonUtils2.resolveThemeColor(
            context, R.attr.elevationOverlayColor, 0);
    surfaceColor =
        CommonUtils2.resolveThemeColor(context, R.attr.colorSurface, 0);
    displayDensity = context.getResources().getDisplayMetrics().density;
  }

  /**
   * Returns the given color with the overlay composited on top of it when the overlay is enabled
   * and the color matches the theme surface color; otherwise returns it unchanged. The alpha of
   * the given color is kept.
   */
  public int compositeOverlayIfNeeded(int backgroundColor, float elevation) {
    // The comparison forces the input's alpha to 255, so a translucent copy of the surface color
    // still matches.
    if (enabled && ColorMath.withAlpha(backgroundColor, 255) == surfaceColor) {
      float displayDensity = this.displayDensity;
      // Example: density 2 and elevation 8 give log1p(4) ≈ 1.609, then 1.609 × 4.5 + 2 ≈ 9.24,
      // divided by 100 ≈ 0.092. A zero or negative elevation gives 0, and the result is capped at
      // 1.
      float elevationOverlayAlpha =
          (displayDensity <= 0 || elevation <= 0)
              ? 0
              : Math.min(
                  ((float) Math.log1p(elevation / displayDensity) * 4.5f + 2.0f) / 100, 1);

      int backgroundAlpha = Color.alpha(backgroundColor);
      int compositeBackgroundColor =
          ColorMath.withAlpha(backgroundColor, 255);
      // The overlay is blended onto an opaque copy of the background, and the original alpha is
      // reapplied afterwards.
      int modulatedOverlayColor =
          CommonUtils2.fadeColor(
              compositeBackgroundColor, overlayColor, elevationOverlayAlpha);

      backgroundColor = ColorMath.withAlpha(modulatedOverlayColor, backgroundAlpha);
    }
    return backgroundColor;
  }
}
