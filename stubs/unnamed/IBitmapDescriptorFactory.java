/*
 * Stand-in for the type that AbstractComponentBase names (a copy of a library internal that no
 * file holds): the maps bitmap descriptor factory, which BitmapDescriptors asks to wrap a bitmap.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.RemoteException;

public interface IBitmapDescriptorFactory {
    WrappedObject fromBitmap(Bitmap bitmap) throws RemoteException;
}
