/*
 * Mirrors the button's state into accessibility data. Each override first lets a initialise the
 * event or node, then overwrites the checked flag, and for nodes also the checkable flag, from the
 * button.
 */
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import com.google.android.material.internal.CheckableImageButton;

public class CheckableImageButtonAccessibilityDelegate extends f0 {

    public final CheckableImageButton button;

    public CheckableImageButtonAccessibilityDelegate(CheckableImageButton button) {
        super();
        this.button = button;
    }

    @Override
    public void c(View host, AccessibilityEvent event) {
        a.onInitializeAccessibilityEvent(host, event);
        event.setChecked(this.button.isChecked());
    }

    @Override
    public void d(View host, g0 info) {
        a.onInitializeAccessibilityNodeInfo(host, info.a);
        boolean checkable = this.button.isCheckable();
        info.a.setCheckable(checkable);
        boolean checked = this.button.isChecked();
        info.a.setChecked(checked);
    }
}
