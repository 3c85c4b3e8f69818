/*
 * Immutable holder for a driver record read from JSON: id, x and y as strings, a busy flag, deg as
 * a string, and a duration. Every field is final and starts null, so any non-null value has to
 * arrive through reflective population such as Gson deserialization keyed by the SerializedName
 * names. Getters return the raw nullable values. equals, hashCode and toString cover all six
 * fields, so two records are equal only when every field matches, with null equal to null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;

public final class DriverForShowApiModel {

    /**
     * Any field absent from the JSON stays null; callers must null-check each getter.
     */
    @SerializedName("id")
    @Expose
    private final Integer id = null;

    @SerializedName("x")
    @Expose
    private final String x = null;

    @SerializedName("y")
    @Expose
    private final String y = null;

    @SerializedName("busy")
    @Expose
    private final Boolean busy = null;

    @SerializedName("deg")
    @Expose
    private final String deg = null;

    @SerializedName("duration")
    @Expose
    private final Integer duration = null;

    public final Boolean getBusy() {
        return this.busy;
    }

    public final String getDeg() {
        return this.deg;
    }

    public final Integer getDuration() {
        return this.duration;
    }

    public final Integer getId() {
        return this.id;
    }

    public final String getX() {
        return this.x;
    }

    public final String getY() {
        return this.y;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DriverForShowApiModel)) {
            return false;
        }

        DriverForShowApiModel driverForShowApiModel = (DriverForShowApiModel) other;
        if (!Intrinsics.areEqual(this.id, driverForShowApiModel.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.x, driverForShowApiModel.x)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.y, driverForShowApiModel.y)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.busy, driverForShowApiModel.busy)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.deg, driverForShowApiModel.deg)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.duration, driverForShowApiModel.duration)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Combines the fields in declaration order with multiplier 31, and a null field adds 0;
        // all fields null hashes to 0, and only id = 1 hashes to 1 * 31^5 = 28629151.
        return (((((id == null ? 0 : id.hashCode()) * 31 + (x == null ? 0 : x.hashCode())) * 31 + (y == null ? 0 : y.hashCode())) * 31 + (busy == null ? 0 : busy.hashCode())) * 31 + (deg == null ? 0 : deg.hashCode())) * 31 + (duration != null ? duration.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Null fields print as the text null.
        return "DriverForShowApiModel(id=" + this.id + ", x=" + ((Object) this.x) + ", y=" + ((Object) y) + ", busy=" + ((Object) busy) + ", deg=" + ((Object) deg) + ", duration=" + ((Object) duration) + ')';
    }
}
