/*
 * Observer of the hint about an order option the chosen car class lacks: shows each non-empty
 * hint as a toast.
 */
package unnamed;

import telsanix.all.ui.main_screen.authorized.AuthorizedActivity;

public final class qa<T> implements androidx.lifecycle.Observer<T> {
    public final AuthorizedActivity activity;

    public qa(AuthorizedActivity authorizedActivity) {
        this.activity = authorizedActivity;
    }

    @Override
    public final void onChanged(T value) {
        String hint = (String) value;
        if (hint != null && hint.length() > 0) {
            FragmentUtils.showToast(hint, 0, 2);
        }
    }
}
