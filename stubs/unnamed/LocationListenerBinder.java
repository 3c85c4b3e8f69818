/*
 * Stand-in for the location listener binder interface (ILocationListener, a copy of a Play
 * services internal that no file holds) that LocationListenerStub implements; it uses the type
 * only.
 */
package unnamed;

import android.os.IInterface;

public interface LocationListenerBinder extends IInterface {
}
