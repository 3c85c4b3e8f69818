/*
 * Gives the calendar's toggle control an accessibility description naming the selection mode it
 * switches to.
 */
package unnamed;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import android.view.View;

import com.google.android.material.datepicker.MaterialCalendar;

import telsanix.taxi711.R;

public class ToggleAccessibilityDelegate extends AccessibilityDelegateCompat {
    public final MaterialCalendar calendar;

    public ToggleAccessibilityDelegate(MaterialCalendar calendar) {
        this.calendar = calendar;
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
        String contentDescription;
        a_5.onInitializeAccessibilityNodeInfo(host, info.a);
        // 0 is View.VISIBLE, so while calendar.m0 is visible the description offers year
        // selection, otherwise day selection.
        if (this.calendar.m0.getVisibility() == 0) {
            contentDescription = this.calendar.T(R.string.mtrl_picker_toggle_to_year_selection);
        } else {
            contentDescription = this.calendar.T(R.string.mtrl_picker_toggle_to_day_selection);
        }
        info.p(contentDescription);
    }
}
