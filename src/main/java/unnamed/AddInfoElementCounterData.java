/*
 * The bounds of a counter option of a car class (the default_value of an AddInfoElement).
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public final class AddInfoElementCounterData {
    @SerializedName("min")
    private Double min;
    @SerializedName("max")
    private Double max;

    public Double getMin() {
        return this.min;
    }

    public Double getMax() {
        return this.max;
    }
}
