/*
 * Watches the type-address screen's layout for the soft keyboard: when its height changes, the
 * screen's bottom inset follows it, so the map button and the list stay above the keyboard.
 * layoutState keeps the last height seen (-1 before the first layout).
 */
package unnamed;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

public final class TypeAddressKeyboardListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final TypeAddressFragment fragment;
    public final TypeAddressFragment.LayoutState layoutState;
    public final Activity activity;

    public TypeAddressKeyboardListener(TypeAddressFragment fragment, TypeAddressFragment.LayoutState layoutState, Activity activity) {
        this.fragment = fragment;
        this.layoutState = layoutState;
        this.activity = activity;
    }

    @Override
    public void onGlobalLayout() {
        View root = this.fragment.getView();
        if (root == null) {
            return;
        }
        Rect visibleFrame = new Rect();
        root.getWindowVisibleDisplayFrame(visibleFrame);
        int screenHeight = this.activity.getResources().getDisplayMetrics().heightPixels;
        int keyboardHeight = Math.max(0, screenHeight - visibleFrame.bottom);
        if (keyboardHeight != this.layoutState.state) {
            this.layoutState.state = keyboardHeight;
            this.fragment.applyBottomInset(keyboardHeight);
        }
    }
}
