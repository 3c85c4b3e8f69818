/*
 * Gson-mapped driver as the server sends it: in the favourite and black lists (the entry id, name,
 * rating and car) and among the drivers shown on the map (id, position and course as text, the
 * minutes until the driver can arrive, and whether the driver is busy). Fields the answer lacks
 * stay null.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public final class DriverDto {
    @SerializedName("id")
    private Integer id;
    @SerializedName("name")
    private String name;
    @SerializedName("rating")
    private String rating;
    @SerializedName("car_model")
    private String carModel;
    @SerializedName("car_number")
    private String carNumber;
    @SerializedName("lat")
    private String latitude;
    @SerializedName("lon")
    private String longitude;
    @SerializedName("course")
    private String course;
    @SerializedName("status")
    private Integer status;
    @SerializedName("active")
    private Boolean active;

    public Integer getId() {
        return this.id;
    }

    public String getName() {
        return this.name;
    }

    public String getRating() {
        return this.rating;
    }

    public String getCarModel() {
        return this.carModel;
    }

    public String getCarNumber() {
        return this.carNumber;
    }

    public String getLatitude() {
        return this.latitude;
    }

    public String getLongitude() {
        return this.longitude;
    }

    public String getCourse() {
        return this.course;
    }

    public Integer getStatus() {
        return this.status;
    }

    public Boolean isActive() {
        return this.active;
    }
}
