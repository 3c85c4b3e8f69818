/*
 * Observer that turns an Exception into a readable error message and shows it as a short Toast.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.widget.Toast;

public final class ErrorToastCallback<T> implements Observer<T> {

    @Override
    public final void accept(T error) {
        String message = CommonUtils.describeError(AppUtilsKt.toErrorKind((Exception) error));
        Intrinsics.checkNotNullParameter(message, "msg");
        Toast.makeText(AppUtils.application, message, 0).show();
    }
}
