/*
 * One car class as the server lists it (order/get/car_classes): its id, name (ext_id), description
 * (value), picture file name, free waiting minutes before the ride and before a free cancel, the
 * extra options it offers (raw JSON, parsed by CarClassesRepositoryImpl), and the ids of the order
 * options it forbids (allowed_for) and includes (vars).
 */
package unnamed;

import com.google.gson.JsonElement;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class CarClassResponse {
    @SerializedName("id")
    private int id;
    @SerializedName("ext_id")
    private String extId;
    @SerializedName("value")
    private String value;
    @SerializedName("image_name")
    private String imageName;
    @SerializedName("mins_free_wait")
    private Integer minsFreeWait;
    @SerializedName("mins_free_wait_cancel")
    private Integer minsFreeWaitCancel;
    @SerializedName("additional_inf")
    private JsonElement additionalInf;
    @SerializedName("allowed_for")
    private List<Integer> allowedFor;
    @SerializedName("vars")
    private List<Integer> vars;

    public int getId() {
        return this.id;
    }

    public String getExtId() {
        return this.extId == null ? "" : this.extId;
    }

    public String getValue() {
        return this.value;
    }

    public String getImageName() {
        return String.valueOf(this.imageName);
    }

    public Integer getMinsFreeWait() {
        return this.minsFreeWait;
    }

    public Integer getMinsFreeWaitCancel() {
        return this.minsFreeWaitCancel;
    }

    public JsonElement getAdditionalInf() {
        return this.additionalInf;
    }

    public List<Integer> getAllowedFor() {
        return this.allowedFor;
    }

    public List<Integer> getVars() {
        return this.vars;
    }
}
