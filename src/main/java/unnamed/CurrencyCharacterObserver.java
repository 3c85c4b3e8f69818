/*
 * Pushes each emitted currency string to the activity's car classes view and does nothing while
 * that view is null.
 */
package unnamed;

import telsanix.all.ui.main_screen.authorized.AuthorizedActivity;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Observer;

public final class CurrencyCharacterObserver<T> implements Observer<T> {
    public final AuthorizedActivity activity;

    public CurrencyCharacterObserver(AuthorizedActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(T value) {
        // Each value is cast to String, so emitting any other type throws ClassCastException.
        String currency = (String) value;
        CarClassesView carClasses = this.activity.carClassesView;
        if (carClasses != null) {
            Intrinsics.checkNotNullExpressionValue(currency, "it");
            carClasses.setCurrencyCharacter(currency);
        }

    }
}
