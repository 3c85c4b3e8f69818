/*
 * The bonus balance as the server sends it: total, available and frozen amounts as text. Fields
 * are filled from JSON by reflection.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class BonusesApiModel {
    @SerializedName("total")
    @Expose
    private String total;
    @SerializedName("available")
    @Expose
    private String available;
    @SerializedName("frozen")
    @Expose
    private String frozen;

    public final String getTotal() {
        return this.total;
    }

    public final String getAvailable() {
        return this.available;
    }

    public final String getFrozen() {
        return this.frozen;
    }

    @Override
    public String toString() {
        return "BonusesApiModel(total=" + this.total + ", available=" + this.available + ", frozen=" + this.frozen + ")";
    }
}
