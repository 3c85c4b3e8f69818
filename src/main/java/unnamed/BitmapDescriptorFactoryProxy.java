/*
 * Client side of a Binder interface that turns a bitmap or a hue into a remote descriptor object.
 * Each call writes the interface token and its argument into a Parcel, then transacts with a fixed
 * code: 6 for fromBitmap, 5 for fromHue. It reads the returned binder, wraps it and recycles the
 * reply Parcel.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.IBinder;
import android.os.Parcel;

public final class BitmapDescriptorFactoryProxy extends RemoteServiceProxy implements IBitmapDescriptorFactory {
   public BitmapDescriptorFactoryProxy(IBinder binder) {
      super(binder, "com.google.android.gms.maps.model.internal.IBitmapDescriptorFactoryDelegate", 3);
   }

   @Override
   public final RemoteObject fromBitmap(Bitmap bitmap) {
      Parcel parcel = this.createTokenParcelByType();
      ParcelHelper.writeParcelable(parcel, bitmap);
      Parcel parcel1 = this.transactAndReadUnchecked(6, parcel);
      RemoteObject descriptor = RemoteObject.Factory.asInterface(parcel1.readStrongBinder());
      // The reply is recycled only after the binder has been read from it.
      parcel1.recycle();
      return descriptor;
   }

   @Override
   public final RemoteObject fromHue(float f) {
      Parcel parcel = this.createTokenParcelByType();
      parcel.writeFloat(f);
      Parcel parcel1 = this.transactAndReadUnchecked(5, parcel);
      RemoteObject descriptor = RemoteObject.Factory.asInterface(parcel1.readStrongBinder());
      parcel1.recycle();
      return descriptor;
   }
}
