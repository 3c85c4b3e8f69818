/*
 * Wraps an AuthorizedActivity as a one-argument Kotlin function: each call casts its argument to
 * CarClass, rejects null and hands it to showExpandedTariffInfo, always returning Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import telsanix.all.ui.main_screen.authorized.AuthorizedActivity;

public final class AuthorizedClazzHandler extends Lambda implements Function1 {
    public final AuthorizedActivity activity;

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(final Object o) {
        // A non-CarClass argument fails here with ClassCastException.
        final CarClass carClass = (CarClass)o;
        Intrinsics.checkNotNullParameter(carClass, "clazz");
        this.activity.showExpandedTariffInfo(carClass);
        return Unit.INSTANCE;
    }

    public AuthorizedClazzHandler(final AuthorizedActivity activity) {
        super(1);
        this.activity = activity;
    }
}
