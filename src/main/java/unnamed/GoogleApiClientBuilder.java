/*
 * Constructs a client bound to an activity by passing the activity, LocationServices.a and a
 * settings object to the superclass. The settings carry a new ListenerAdapter and the activity's
 * main looper, which is fetched and passed to d.j before use.
 */
package unnamed;

import android.app.Activity;
import android.os.Looper;

import com.google.android.gms.location.LocationServices;

public class GoogleApiClientBuilder extends com.google.android.gms.common.api.b<Object> {

    public GoogleApiClientBuilder(Activity activity) {
        super(activity, LocationServices.API, null, new com.google.android.gms.common.api.b.a(new ListenerAdapter(), null, GoogleApiClientBuilder.requireMainLooper(activity)));
    }

    private static Looper requireMainLooper(Activity activity) {
        Looper mainLooper = activity.getMainLooper();
        com.google.android.gms.common.internal.d.j(mainLooper, "Looper must not be null.");
        return mainLooper;
    }
}
