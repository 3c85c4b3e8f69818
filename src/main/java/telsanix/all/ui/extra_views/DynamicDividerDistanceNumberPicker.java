/*
 * A number picker (the ShawnLin NumberPicker) whose two selection dividers always enclose exactly
 * one row: whenever its size changes, the distance between the dividers is set to the height (or,
 * laid out horizontally, the width) of one of the rows the wheel shows.
 */
package telsanix.all.ui.extra_views;

import android.content.Context;
import android.util.AttributeSet;

import com.shawnlin.numberpicker.NumberPicker;

public final class DynamicDividerDistanceNumberPicker extends NumberPicker {

    public DynamicDividerDistanceNumberPicker(Context context) {
        super(context);
    }

    public DynamicDividerDistanceNumberPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DynamicDividerDistanceNumberPicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        int rows = Math.max(getWheelItemCount(), 1);
        int length = isHorizontalMode() ? width : height;
        if (length > 0) {
            setDividerDistance(length / rows);
        }
    }
}
