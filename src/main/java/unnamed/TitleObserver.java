/*
 * Observer that copies each emitted value into the authorized activity's title bar text.
 */
package unnamed;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import telsanix.all.ui.main_screen.authorized.AuthorizedActivity;

public final class TitleObserver<T> implements Observer<T> {
    public final AuthorizedActivity this$0;

    public TitleObserver(AuthorizedActivity authorizedActivity) {
        this.this$0 = authorizedActivity;
    }

    /**
     * The value is cast to String, so emitting any other type throws ClassCastException.
     */
    @Override
    public final void onChanged(T t) {
        AuthorizedActivity authorizedActivity = this.this$0;
        int i = AuthorizedActivity.DEFAULT_INDEX;
        ((TextView) authorizedActivity.getRootBinding().titleBar.titleText).setText((String) t);
    }
}
