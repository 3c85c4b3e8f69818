/*
 * Binder stub whose transaction handler rejects every incoming call by throwing NoSuchMethodError,
 * whatever the code.
 */
package unnamed;

import android.os.Parcel;

public class UnsupportedStub extends vc3 implements fz3 {
    public static final int version = 0;

    protected UnsupportedStub() {
        super(null);
    }

    @Override
    public final boolean k(int i, Parcel parcel, Parcel parcel2, int i2) {
        throw new NoSuchMethodError();
    }
}
