/*
 * Wraps a bitmap in a BitmapIcon through a statically held factory, which must be assigned before
 * the first call. A RemoteException from the factory is rethrown as an unchecked
 * RuntimeRemoteException.
 */
package unnamed;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.maps.model.RuntimeRemoteException;

public final class BitmapDescriptors {
    public static IBitmapDescriptorFactory bitmapDescriptorFactory;

    @androidx.annotation.RecentlyNonNull
    public static BitmapIcon fromBitmap(@androidx.annotation.RecentlyNonNull android.graphics.Bitmap bitmap) {
        try {
            // Never executes; it only makes the catch clause for the checked RemoteException
            // legal.
            if (false) {
                throw (android.os.RemoteException) null;
            }
            IBitmapDescriptorFactory factory = BitmapDescriptors.bitmapDescriptorFactory;
            // Fails with this message while the static factory field is still unset.
            Preconditions.checkNotNull(factory, "IBitmapDescriptorFactory is not initialized");
            WrappedObject t = factory.fromBitmap(bitmap);
            return new BitmapIcon(t);
        } catch (android.os.RemoteException exception) {
            throw new RuntimeRemoteException(exception);
        }
    }
}
