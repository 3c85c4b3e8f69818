/*
 * Parcelable saved state that carries, besides the state handled by e, a map from string keys to
 * Bundles. writeToParcel writes the map as a count, then a key array, then a Bundle array, and the
 * private constructor reads them back in that same order, pairing entries by index.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public class ExtendableSavedState extends e {

    public static final Parcelable.Creator<ExtendableSavedState> CREATOR = new Parcelable.ClassLoaderCreator<ExtendableSavedState>() {
        @Override
        public ExtendableSavedState createFromParcel(Parcel parcel, ClassLoader classLoader) {
            return new ExtendableSavedState(parcel, classLoader);
        }

        @Override
        public ExtendableSavedState[] newArray(int size) {
            return new ExtendableSavedState[size];
        }

        @Override
        public ExtendableSavedState createFromParcel(Parcel parcel) {
            // Without a class loader, null is passed on to the constructor.
            return new ExtendableSavedState(parcel, null);
        }
    };
    public final androidx.collection.SimpleArrayMap<String, Bundle> states;

    /**
     * Starts with an empty map, for saving a fresh state.
     */
    public ExtendableSavedState(Parcelable parcel) {
        super(parcel);
        this.states = new androidx.collection.SimpleArrayMap<>();
    }

    private ExtendableSavedState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        // The arrays are sized from the stored count, so readStringArray and readTypedArray fill
        // them exactly; for {a: b1, c: b2} the parcel holds 2, [a, c], [b1, b2].
        int size = parcel.readInt();
        String[] strArr = new String[size];
        parcel.readStringArray(strArr);
        Bundle[] bundleArr = new Bundle[size];
        parcel.readTypedArray(bundleArr, Bundle.CREATOR);
        this.states = new androidx.collection.SimpleArrayMap<>(size);
        for (int i = 0; i < size; i++) {
            this.states.put(strArr[i], bundleArr[i]);
        }
    }

    @Override
    public String toString() {
        return Builders.start("ExtendableSavedState{")
                .append(Integer.toHexString(System.identityHashCode(this)))
                .append(" states=").append(states).append("}").toString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeParcelable(h, flags);
        int size = this.states.j;
        parcel.writeInt(size);
        String[] strArr = new String[size];
        Bundle[] bundleArr = new Bundle[size];
        // Index i of both arrays is filled from h(i) and l(i) together, so each key stays beside
        // its Bundle.
        for (int i = 0; i < size; i++) {
            strArr[i] = this.states.keyAt(i);
            bundleArr[i] = this.states.valueAt(i);
        }
        parcel.writeStringArray(strArr);
        parcel.writeTypedArray(bundleArr, 0);
    }
}
