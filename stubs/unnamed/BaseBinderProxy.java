/*
 * Stand-in for the base of ObjectWrapperProxy and LocationCallbackProxy (a copy of a Play services
 * internal that no file holds): the project's RemoteServiceProxy under the name they use.
 */
package unnamed;

import android.os.IBinder;

public class BaseBinderProxy extends RemoteServiceProxy {
    public BaseBinderProxy(IBinder remote, String descriptor, int proxyType) {
        super(remote, descriptor, proxyType);
    }
}
