/*
 * Holds one double, tagged p92 "value", readable through getValue only.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public final class Measurement {

    @SerializedName("value")
    private double value;

    public final double getValue() {
        return this.value;
    }
}
