/*
 * One extra option of a car class as the server describes it (an element of additional_inf): its
 * id, kind ("counter" is the one the app shows), whether it is internal, its name, value and
 * description, and for a counter its bounds as raw JSON (default_value, read as
 * AddInfoElementCounterData).
 */
package unnamed;

import com.google.gson.JsonElement;
import com.google.gson.annotations.SerializedName;

public final class AddInfoElement {
    @SerializedName("id")
    private String id;
    @SerializedName("type")
    private String type;
    @SerializedName("internal")
    private Boolean internal;
    @SerializedName("name")
    private String name;
    @SerializedName("value")
    private String value;
    @SerializedName("description")
    private String description;
    @SerializedName("default_value")
    private JsonElement defaultValue;

    public String getId() {
        return this.id;
    }

    public String getType() {
        return this.type;
    }

    public Boolean getInternal() {
        return this.internal;
    }

    public String getName() {
        return this.name;
    }

    public String getValue() {
        return this.value;
    }

    public String getDescription() {
        return this.description;
    }

    public JsonElement getDefaultValue() {
        return this.defaultValue;
    }
}
