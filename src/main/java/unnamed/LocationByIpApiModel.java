/*
 * The part of ip-api.com's answer that LocationByIpClientImpl reads: the place's latitude ("lat")
 * and longitude ("lon") in degrees.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public final class LocationByIpApiModel {
    @SerializedName("lat")
    private double latitude;

    @SerializedName("lon")
    private double longitude;

    public final double getLatitude() {
        return this.latitude;
    }

    public final double getLongitude() {
        return this.longitude;
    }
}
