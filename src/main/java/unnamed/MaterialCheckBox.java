/*
 * A checkbox that can tint its button from the current theme. Construction applies any button tint
 * from attributes and reads the theme-color flag. Attaching to a window applies theme colors only
 * when that flag is set and no tint is present yet. The theme-based tint list is built on first
 * use and cached in tintList, so later theme changes don't reach it.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import telsanix.taxi711.R;

public class MaterialCheckBox extends CheckBoxBase {

    /**
     * A leading minus marks a state as absent. The row order must match the indexes filled in
     * getMaterialThemeColorsTintList.
     */
    public static final int[][] STATE_SETS =
            new int[][] {
                    new int[] {android.R.attr.state_enabled, android.R.attr.state_checked},
                    new int[] {android.R.attr.state_enabled, -android.R.attr.state_checked},
                    new int[] {-android.R.attr.state_enabled, android.R.attr.state_checked},
                    new int[] {-android.R.attr.state_enabled, -android.R.attr.state_checked}
            };

    public boolean useMaterialThemeColors;
    public ColorStateList tintList;

    public MaterialCheckBox(Context context, AttributeSet attrs) {
        // The context is wrapped with an overlay theme before reaching the superclass, which is
        // why attributes below are read through getContext() rather than the argument.
        super(
                ThemeOverlayHelper.wrapWithOverlayTheme(context, attrs, R.attr.checkboxStyle, R.style.Widget_MaterialComponents_CompoundButton_CheckBox),
                attrs,
                R.attr.checkboxStyle);

        Context context1 = getContext();

        TypedArray a =
                StyledAttributes.obtainStyledAttributes(
                        context1,
                        attrs,
                        StyleableIds.materialCheckBox,
                        R.attr.checkboxStyle,
                        R.style.Widget_MaterialComponents_CompoundButton_CheckBox);
        // Index 0 feeds the button tint and index 1 the theme-color flag, which defaults to false
        // when absent.
        if (a.hasValue(0)) {
            ButtonTintHelper.setTint(
                    this,
                    ColorStateListResolver.getColorStateList(
                            context1,
                            a,
                            0));
        }
        useMaterialThemeColors =
                a.getBoolean(1, false);
        a.recycle();
    }

    private ColorStateList getMaterialThemeColorsTintList() {
        if (tintList == null) {
            int[][] createStates = MaterialCheckBox.STATE_SETS;
            int[] defaultColors = new int[createStates.length];

            int colorControlActivated =
                    CommonUtils2.resolveViewThemeColor(this, R.attr.colorControlActivated);
            int colorSurface = CommonUtils2.resolveViewThemeColor(this, R.attr.colorSurface);
            int colorOnSurface = CommonUtils2.resolveViewThemeColor(this, R.attr.colorOnSurface);

            // Checked state.
            defaultColors[0] = CommonUtils2.fadeColor(colorSurface, colorControlActivated, 1f);
            // Entries follow STATE_SETS order: enabled unchecked uses colorOnSurface at 0.54, and
            // both disabled rows get the same 0.38 value, so a disabled box looks alike checked or
            // not.
            defaultColors[1] = CommonUtils2.fadeColor(colorSurface, colorOnSurface, 0.54f);
            defaultColors[2] = CommonUtils2.fadeColor(colorSurface, colorOnSurface, 0.38f); // disabled
            defaultColors[3] = CommonUtils2.fadeColor(colorSurface, colorOnSurface, 0.38f); // disabled

            tintList = new ColorStateList(createStates, defaultColors);
        }
        return tintList;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        // A tint already set, from attributes or code, takes precedence over theme colors here.
        if (useMaterialThemeColors && ButtonTintHelper.getTint(this) == null) {
            setUseMaterialThemeColors(true);
        }
    }

    public void setUseMaterialThemeColors(boolean useMaterialThemeColors) {
        this.useMaterialThemeColors = useMaterialThemeColors;
        if (useMaterialThemeColors) {
            ButtonTintHelper.setTint(this, getMaterialThemeColorsTintList());
        } else {
            // Turning theme colors off clears the tint entirely, including one that came from
            // attributes.
            ButtonTintHelper.setTint(this, null);
        }
    }
}
