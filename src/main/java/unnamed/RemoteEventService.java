/*
 * Binder interface for reading a version number and logging an event that carries a Bundle.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;

public interface RemoteEventService extends IInterface {
    int getVersion();

    void logEvent(String str, String str2, Bundle bundle, long j);
}
