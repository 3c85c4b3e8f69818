/*
 * Marker Binder interface adding nothing beyond IInterface itself.
 */
package unnamed;

import android.os.IInterface;

public interface RemoteServiceMarker extends IInterface {
}
