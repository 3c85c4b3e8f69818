/*
 * Marker extension of the binder IInterface that adds no methods.
 */
package unnamed;

import android.os.IInterface;

public interface RemoteService extends IInterface {
}
