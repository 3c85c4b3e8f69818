/*
 * Forwards camera-update requests to a remote ICameraUpdateFactoryDelegate over a binder. Each
 * method opens a request parcel from createTokenParcelByType, writes its arguments in a fixed
 * order and runs the transaction with its own code. It then turns the returned strong binder into
 * an IObjectWrapper. The reply parcel is recycled only after the binder has been read, because a
 * recycled parcel must not be touched again.
 */
package unnamed;

import com.google.android.gms.dynamic.IObjectWrapper;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class CameraUpdateFactoryProxy extends RemoteServiceProxy implements ICameraUpdateFactoryDelegate {

    public CameraUpdateFactoryProxy(final IBinder binder) {
        // The descriptor string has to match the interface name the remote side checks for these
        // transactions.
        super(binder, "com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate", 3);
    }

    @Override
    public final IObjectWrapper B0(final float n) {
        final Parcel createTokenParcelByType = this.createTokenParcelByType();
        createTokenParcelByType.writeFloat(n);
        // Code 4 carries a single float. Codes must match the remote numbering, because a swapped
        // code reaches a different remote method.
        final Parcel transactAndReadUnchecked = this.transactAndReadUnchecked(4, createTokenParcelByType);
        final IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(transactAndReadUnchecked.readStrongBinder());
        transactAndReadUnchecked.recycle();
        return wrapper;
    }

    @Override
    public final IObjectWrapper newLatLngZoom(final LatLng latLng, final float n) {
        final Parcel createTokenParcelByType = this.createTokenParcelByType();
        // For code 9 the argument order is part of the protocol: the LatLng goes first, then the
        // float.
        ParcelHelper.writeParcelable(createTokenParcelByType, latLng);
        createTokenParcelByType.writeFloat(n);
        final Parcel transactAndReadUnchecked = this.transactAndReadUnchecked(9, createTokenParcelByType);
        final IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(transactAndReadUnchecked.readStrongBinder());
        transactAndReadUnchecked.recycle();
        return wrapper;
    }

    @Override
    public final IObjectWrapper newCameraPosition(final CameraPosition cameraPosition) {
        final Parcel createTokenParcelByType = this.createTokenParcelByType();
        ParcelHelper.writeParcelable(createTokenParcelByType, cameraPosition);
        // Code 7 sends only the camera position.
        final Parcel transactAndReadUnchecked = this.transactAndReadUnchecked(7, createTokenParcelByType);
        final IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(transactAndReadUnchecked.readStrongBinder());
        transactAndReadUnchecked.recycle();
        return wrapper;
    }

    @Override
    public final IObjectWrapper newLatLng(final LatLng latLng) {
        final Parcel createTokenParcelByType = this.createTokenParcelByType();
        ParcelHelper.writeParcelable(createTokenParcelByType, latLng);
        // Code 8 sends only the LatLng.
        final Parcel transactAndReadUnchecked = this.transactAndReadUnchecked(8, createTokenParcelByType);
        final IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(transactAndReadUnchecked.readStrongBinder());
        transactAndReadUnchecked.recycle();
        return wrapper;
    }

    @Override
    public final IObjectWrapper newLatLngBounds(final LatLngBounds latLngBounds, final int i) {
        final Parcel createTokenParcelByType = this.createTokenParcelByType();
        ParcelHelper.writeParcelable(createTokenParcelByType, latLngBounds);
        // Code 10 sends the bounds followed by the int.
        createTokenParcelByType.writeInt(i);
        final Parcel transactAndReadUnchecked = this.transactAndReadUnchecked(10, createTokenParcelByType);
        final IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(transactAndReadUnchecked.readStrongBinder());
        transactAndReadUnchecked.recycle();
        return wrapper;
    }
}
