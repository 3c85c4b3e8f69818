/*
 * Posted by PasswordGetFragment once its view exists: gives the pin field the focus again and
 * shows the keyboard, while the fragment still has its view and activity.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

public final class DelayedFocusAction implements Runnable {
    public final PasswordGetFragment fragment;

    public DelayedFocusAction(PasswordGetFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        FragmentActivity activity = this.fragment.getActivity();
        if (activity == null || this.fragment.getView() == null) {
            return;
        }
        this.fragment.getBinding().enterPasswordPinView.requestFocus();
        KeyboardUtils.showKeyboard(activity);
    }
}
