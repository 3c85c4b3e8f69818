/*
 * Client-side binder proxy for the location manager service interface named in the constructor.
 * Each one-way method packs its arguments into a parcel from g1() and sends it through h1 under a
 * fixed transaction code. g instead talks to binder b directly so it can read a Location back.
 */
package unnamed;

import android.location.Location;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class LocationServiceProxy extends i43 implements ya3 {
	
	public LocationServiceProxy(IBinder binder) {
		super(binder,
				"com.google.android.gms.location" +
						".internal.IGoogleLocationManagerService",
				2);
	}
	
	@Override
	public final void T0(rd3 request) throws RemoteException {
		var data = g1();
		hf3.b(data, request);
		h1(59, data);
	}
	
	@Override
	public final void r0(ey3 request) throws RemoteException {
		var data = g1();
		hf3.b(data, request);
		h1(75, data);
	}
	
	@Override
	public final void I0(p81 request,
			hb3 callback, String tag)
			throws RemoteException {
		var data = g1();
		
		hf3.b(data, request);
		// The callback goes across as a binder, so the remote side can call back into this
		// process.
		data.writeStrongBinder((vc3) callback);
		data.writeString(tag);
		
		h1(63, data);
	}
	
	@Override
	public final void e0(boolean z) throws RemoteException {
		var parcel = g1();
		int marker = hf3.a;
		// The flag is written as an int: 1 for true, 0 for false.
		parcel.writeInt((int) (z ? 1 : 0));
		h1(12, parcel);
	}
	
	@Override
	public final Location g(String arg) {
		try {
			// Despite its name, the parcel called reply carries the request, and data receives the
			// answer.
			var reply = g1();
			reply.writeString(arg);
			Parcel data = Parcel.obtain();
			try {
				// readException rethrows any exception recorded by the remote side before the
				// Location is parsed.
				b.transact(21, reply, data, 0);
				data.readException();
			} catch (RuntimeException e) {
				// On a RuntimeException the answer parcel is recycled here, since the normal
				// recycle after parsing is skipped. The request parcel is recycled in finally on
				// every path.
				data.recycle();
				throw e;
			} finally {
				reply.recycle();
			}
			Location location = hf3.a(data, Location.CREATOR);
			data.recycle();
			return location;
		} catch (Throwable thrown) {
			// Any throwable, including RemoteException, escapes unchanged through sneakyThrow,
			// even though g declares no checked exception.
			throw sneakyThrow(thrown);
		}
	}
	
	// Rethrows checked exceptions without declaring them
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
