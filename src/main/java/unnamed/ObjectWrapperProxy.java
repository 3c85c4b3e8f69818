/*
 * Binder proxy for IObjectWrapper that passes the remote binder, the interface descriptor string
 * and 1 to the base proxy.
 */
package unnamed;

import com.google.android.gms.dynamic.IObjectWrapper;

import android.os.IBinder;

public final class ObjectWrapperProxy extends BaseBinderProxy implements IObjectWrapper {
    public ObjectWrapperProxy(IBinder binder) {
        super(binder, "com.google.android.gms.dynamic.IObjectWrapper", 1);
    }
}
