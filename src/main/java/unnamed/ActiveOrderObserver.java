/*
 * Reacts to an ErrorType emitted by LiveData: a non-null error first calls c() on the secondary
 * view model's d, then shows the error's description through FragmentUtils.j. A null emission does
 * nothing.
 */
package unnamed;

import telsanix.all.ui.main_screen.authorized.AuthorizedActivity;

public final class ActiveOrderObserver<T> implements androidx.lifecycle.Observer<T> {
    public final AuthorizedActivity activity;

    public ActiveOrderObserver(AuthorizedActivity authorizedActivity) {
        this.activity = authorizedActivity;
    }

    @Override
    public final void onChanged(T t) {
        ErrorType errorType = (ErrorType) t;
        if (errorType != null) {
            this.activity.getSecondaryFeaturesViewModel().loadingBus.setValue(false);
            FragmentUtils.showToast(CommonUtils.describeError(errorType), 0, 2);
        }
    }
}
