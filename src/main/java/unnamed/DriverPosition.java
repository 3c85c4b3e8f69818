/*
 * Immutable value holding one driver's id, coordinates, rotation, optional arriving time and busy
 * flag. equals, hashCode and toString are value-based and cover all five fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class DriverPosition {

    public final int id;

    public final GeoPoint coords;

    public final double rotation;

    /**
     * Nullable, and hashCode maps null to 0.
     */
    public final Integer arrivingTime;

    public final boolean isBusy;

    public DriverPosition(int id, GeoPoint coords, double rotation, Integer arrivingTime,
            boolean isBusy) {
        this.id = id;
        this.coords = coords;
        this.rotation = rotation;
        this.arrivingTime = arrivingTime;
        this.isBusy = isBusy;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DriverPosition)) {
            return false;
        }
        DriverPosition driverPosition = (DriverPosition) obj;
        if (this.id != driverPosition.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.coords, driverPosition.coords)) {
            return false;
        }
        // Rotation is boxed so it goes through the same comparison helper as the object fields.
        if (!Intrinsics.areEqual(Double.valueOf(this.rotation), Double.valueOf(driverPosition.rotation))) {
            return false;
        }
        if (!Intrinsics.areEqual(this.arrivingTime, driverPosition.arrivingTime)) {
            return false;
        }
        return this.isBusy == driverPosition.isBusy;
    }

    public int hashCode() {
        // Uses the usual multiply-by-31 combination. coords must not be null here, or hashCode
        // throws NullPointerException.
        int hashCode = ((this.id * 31) + this.coords.hashCode()) * 31;
        // Folds the double's 64 bits into an int by XORing the high and low halves, the same fold
        // Double.hashCode uses.
        long doubleToLongBits = Double.doubleToLongBits(this.rotation);
        int i = (((hashCode + ((int) (doubleToLongBits ^ (doubleToLongBits >>> 32)))) * 31) +
                (this.arrivingTime == null ? 0 : this.arrivingTime.hashCode())) * 31;
        boolean busy = this.isBusy;
        if (busy) {
            busy = true;
        }
        // The busy flag adds 1 when true and 0 when false.
        return i + (busy ? 1 : 0);
    }

    public String toString() {
        // Produces text such as DriverPosition(id=5, coords=..., rotation=0.0, arrivingTime=null,
        // isBusy=false). The flag and the closing bracket are passed to CharEnds.finish.
        return CharEnds.finish(Builders.start("DriverPosition(id=").append(this.id).append(", coords=")
                        .append(this.coords).append(", rotation=").append(this.rotation)
                        .append(", arrivingTime=").append(this.arrivingTime).append(", isBusy="),
                this.isBusy, ')');
    }
}
