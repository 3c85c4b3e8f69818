/*
 * One-argument callback that TelsaNixApplication registers as the preferences' version-changed
 * listener. When isNeedAskGooglePlayRatingOnNextVersion is set, it clears that flag and the
 * rated-on-Google-Play flag. The Integer argument is cast but not otherwise used, and the callback
 * always returns Unit.
 */
package telsanix.all;

import unnamed.AppPreferences;
import unnamed.ClientUtilsKt;
import kotlin.jvm.functions.Function1;
import unnamed.AppUtilsKt;
import unnamed.Lambda;
import kotlin.Unit;

public final class RatingResetHandler extends Lambda implements Function1 {
    public static final RatingResetHandler INSTANCE = new RatingResetHandler();

    public RatingResetHandler() {
        super(1);
    }

    @Override
    public Object invoke(Object p1) {
        Integer it = (Integer) p1;
        AppPreferences prefs = AppPreferences.INSTANCE;
        if (AppUtilsKt.orFalse(prefs.getBoolean("isNeedAskGooglePlayRatingOnNextVersion"))) {
            ClientUtilsKt.setNeedAskGooglePlayRatingOnNextVersion(prefs, false);
            ClientUtilsKt.setAppRatedOnGooglePlay(prefs, false);
        }

        return Unit.INSTANCE;
    }
}
