/*
 * Stand-in for the location callback binder interface (ILocationCallback, a copy of a Play
 * services internal that no file holds) that LocationCallbackStub and LocationCallbackProxy
 * implement; they use the type only.
 */
package unnamed;

import android.os.IInterface;

public interface LocationCallbackBinder extends IInterface {
}
