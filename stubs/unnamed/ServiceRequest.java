/*
 * Stand-in for the service request (Play services' get-service request) that
 * GetServiceRequestCreator reads from and writes to a parcel: no file holds it; a plain holder of
 * the fields the creator writes, set by its constructor in the order the creator passes them.
 */
package unnamed;

import android.accounts.Account;
import android.os.Bundle;
import android.os.IBinder;

import com.google.android.gms.common.api.Scope;

public class ServiceRequest {
    public final int version;
    public final int serviceId;
    public final int clientVersion;
    public final String callingPackage;
    public final IBinder binder;
    public final Scope[] scopes;
    public final Bundle extras;
    public final Account account;
    public final VersionedResult[] defaultFeatures;
    public final VersionedResult[] apiFeatures;
    public final boolean supportsConnectionInfo;
    public final int requestMode;
    public final boolean telemetryRequested;
    public final String attributionTag;

    public ServiceRequest(int version, int serviceId, int clientVersion, String callingPackage,
            IBinder binder, Scope[] scopes, Bundle extras, Account account,
            VersionedResult[] defaultFeatures, VersionedResult[] apiFeatures,
            boolean supportsConnectionInfo, int requestMode, boolean telemetryRequested,
            String attributionTag) {
        this.version = version;
        this.serviceId = serviceId;
        this.clientVersion = clientVersion;
        this.callingPackage = callingPackage;
        this.binder = binder;
        this.scopes = scopes;
        this.extras = extras;
        this.account = account;
        this.defaultFeatures = defaultFeatures;
        this.apiFeatures = apiFeatures;
        this.supportsConnectionInfo = supportsConnectionInfo;
        this.requestMode = requestMode;
        this.telemetryRequested = telemetryRequested;
        this.attributionTag = attributionTag;
    }
}
