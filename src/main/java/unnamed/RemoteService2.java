/*
 * Binder interface (IInterface) for a remote service that stores and queries points, records and
 * payloads and logs events. Calls name the calling app either by an AppMetadata2 or by an app id
 * string, the kind getAppId returns for a given AppMetadata2.
 */
package unnamed;

import android.os.IInterface;

import java.util.List;

public interface RemoteService2 extends IInterface {
    String getAppId(AppMetadata2 appMetadata);

    byte[] fetchPayload(Payload payload, String appId);

    List<PointEntry> queryPoints(String filter, String prefix, AppMetadata2 appMetadata);

    void logEvent(long timestamp, String name, String value, String appId);

    List<PointEntry> queryRoutes(String appId, String filter, String prefix);

    /**
     * queryRecords and queryRecordsFiltered take the same filter, prefix and includeAll values and
     * differ only in naming the app by id or by metadata.
     */
    List<RecordEntry> queryRecords(String appId, String filter, String prefix, boolean includeAll);

    void clearAll(AppMetadata2 appMetadata);

    List<RecordEntry> queryRecordsFiltered(String filter, String prefix, boolean includeAll, AppMetadata2 appMetadata);

    void disconnect(AppMetadata2 appMetadata);

    void saveRecord(RecordEntry record, AppMetadata2 appMetadata);

    void sendPayload(Payload payload, AppMetadata2 appMetadata);

    void storePoint(PointEntry point, AppMetadata2 appMetadata);

    void flush(AppMetadata2 appMetadata);
}
