/*
 * Watches the selected order index and moves the activity's single shared orderObserver onto the
 * LiveData for that order.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;
import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.LiveData;

import java.util.Iterator;

import telsanix.all.ui.main_screen.authorized.AuthorizedActivity;

public final class TabCountObserver<T> implements androidx.lifecycle.Observer<T> {
    public final AuthorizedActivity activity;

    @Override
    public final void onChanged(T t) {
        Integer it = (Integer) t;
        AuthorizedActivity authorizedActivity = this.activity;
        Intrinsics.checkNotNullExpressionValue(it, "it");
        // Negative indices, such as -1, leave every order LiveData untouched.
        if (it.intValue() >= 0) {
            int zero = AuthorizedActivity.DEFAULT_INDEX;
            // Each order's LiveData is passed to i with the shared orderObserver before the chosen
            // one is observed. As a result, the one observer instance is reused across all orders.
            Iterator<MutableLiveData<Order>> iterator = authorizedActivity.getCreatedOrdersViewModel().orders.iterator();
            while (iterator.hasNext()) {
                iterator.next().removeObserver(this.activity.orderStatusObserver);
            }
            // When getOrNull yields null for the index, nothing is observed.
            LiveData data = AppUtilsKt.getOrNull(this.activity.getCreatedOrdersViewModel().orders, it.intValue());
            if (data != null) {
                AuthorizedActivity authorizedActivity2 = this.activity;
                data.observe(authorizedActivity2, authorizedActivity2.orderStatusObserver);
            }
        }
    }

    public TabCountObserver(AuthorizedActivity authorizedActivity) {
        this.activity = authorizedActivity;
    }
}
