/*
 * A Gson model of an error body with status, id and message. equals and hashCode combine all three
 * fields, comparing the strings null-safely. toString prints them in data-class form under the
 * TelsaNixJsonError name.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class JsonErrorResponse {

    /**
     * status has no getter, but it still takes part in equals, hashCode and toString.
     */
    @SerializedName("status")
    @Expose
    private String status;

    @SerializedName("id")
    @Expose
    private int id;

    @SerializedName("message")
    @Expose
    private String message;


    public final int getId() {
        return id;
    }

    public final String getMessage() {
        return message;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof JsonErrorResponse)) {
            return false;
        }
        JsonErrorResponse other = (JsonErrorResponse) o;
        if (!Intrinsics.areEqual(status, other.status)) {
            return false;
        }
        if (id != other.id) {
            return false;
        }
        if (!Intrinsics.areEqual(message, other.message)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String status = this.status;
        // Null strings count as 0. For status null, id 5 and message null: ((0*31+5)*31)+0 = 155.
        int result = ((status == null ? 0 : status.hashCode()) * 31 + id) * 31;
        String message = this.message;
        return result + (message != null ? message.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Output starts with "TelsaNixJsonError(status=" followed by the id and message parts.
        return CharEnds.finish(Builders.start("TelsaNixJsonError(status=").append((Object) status)
                .append(", id=").append(id).append(", message="), message, ')');
    }

}
