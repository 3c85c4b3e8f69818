/*
 * Keeps a FusedLocationClient and passes the creator to a generic superclass typed for LocationApi
 * and LocationCallback.
 */
package unnamed;

import com.google.android.gms.location.LocationCallback;

import com.google.android.gms.common.api.internal.e;
import com.google.android.gms.common.api.internal.g;

public final class ApiCallAdapter extends g<LocationApi, LocationCallback> {
    public final FusedLocationClient client;

    public ApiCallAdapter(FusedLocationClient client, e.a offerSubscriptionCreator) {
        super(offerSubscriptionCreator);
        this.client = client;
    }
}
