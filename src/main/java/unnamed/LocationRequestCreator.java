/*
 * Rebuilds a LocationRequest from a Parcel laid out as SafeParcel fields. createFromParcel starts
 * from default values, walks field headers until the end position returned by SafeParcelReader.validateObjectHeader,
 * and overwrites only the fields present. It then passes that end position to SafeParcelReader.ensureAtEnd
 * before constructing the request. A field absent from the parcel keeps its default, so an empty
 * payload yields a request built entirely from the initial values.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.location.LocationRequest;

public final class LocationRequestCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        // The array's element type is LocationRequest, matching the objects that createFromParcel
        // returns.
        return new LocationRequest[size];
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        long interval = 3600000;
        long fastestInterval = 600000;
        long expirationTime = Long.MAX_VALUE;
        boolean explicitFastestInterval = false;
        long maxWaitTime = 0;
        int priority = 102;
        int numUpdates = Integer.MAX_VALUE;
        float smallestDisplacement = 0.0f;
        // Each pass reads one int header, which the reader calls below also receive along with the
        // parcel.
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Casting to char keeps only the low 16 bits of the header as the field id; for
            // example, header 0x00080002 selects case 2.
            switch ((char) header) {
                case 1:
                    priority = SafeParcelReader.readInt(parcel, header);
                    continue;
                case 2:
                    interval = SafeParcelReader.readLong(parcel, header);
                    continue;
                case 3:
                    fastestInterval = SafeParcelReader.readLong(parcel, header);
                    continue;
                case 4:
                    explicitFastestInterval = SafeParcelReader.readBoolean(parcel, header);
                    continue;
                case 5:
                    expirationTime = SafeParcelReader.readLong(parcel, header);
                    continue;
                case 6:
                    numUpdates = SafeParcelReader.readInt(parcel, header);
                    continue;
                case 7:
                    smallestDisplacement = SafeParcelReader.readFloat(parcel, header);
                    continue;
                case 8:
                    maxWaitTime = SafeParcelReader.readLong(parcel, header);
                    continue;
                default:
                    // Ids other than 1 to 8 go to SafeParcelReader.skipUnknownField and the loop continues, so
                    // they leave all the defaults unchanged.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    continue;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Arguments follow this order: priority, interval, fastestInterval, the explicit flag,
        // expirationTime, numUpdates, smallestDisplacement, maxWaitTime.
        // LocationRequest's constructor with all fields is not public, so its setters are used; an
        // interval set first derives the fastest interval, which an explicit one then replaces.
        LocationRequest request = LocationRequest.create().setPriority(priority).setInterval(interval);
        if (explicitFastestInterval) {
            request.setFastestInterval(fastestInterval);
        }
        return request.setExpirationTime(expirationTime).setNumUpdates(numUpdates)
                .setSmallestDisplacement(smallestDisplacement).setMaxWaitTime(maxWaitTime);
    }
}
