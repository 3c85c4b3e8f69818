/*
 * Location callback stub subclass that only keeps the ListenerHolder wrapping a LocationCallback
 * and adds no methods of its own.
 */
package unnamed;

import com.google.android.gms.location.LocationCallback;

public final class ApiResultCallback extends LocationCallbackStub {

    public final com.google.android.gms.common.api.internal.ListenerHolder<LocationCallback> callback;

    public ApiResultCallback(com.google.android.gms.common.api.internal.ListenerHolder<LocationCallback> callback) {
        this.callback = callback;
    }

}
