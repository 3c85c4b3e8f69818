/*
 * Holds one chat message mapped from JSON by the serialized names on its fields, with value-style
 * equality, hashing and text form over all six fields. The fields have no setters and start as
 * null, so any value they carry arrives through reflection during deserialization, and every
 * getter may return null.
 */
package unnamed;

import androidx.annotation.Keep;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class ChatMessage {
    /**
     * Each field keeps its JSON key through SerializedName, and Keep stops shrinking tools from
     * removing or renaming it, since reflective mapping would otherwise not find it.
     */
    @SerializedName("id")
    @Keep
    private final Integer id = null;

    @SerializedName("text")
    @Keep
    private final String text = null;

    @SerializedName("type")
    @Keep
    private final String type = null;

    @SerializedName("label")
    @Keep
    private final Integer label = null;

    @SerializedName("time")
    @Keep
    private final String time = null;

    @SerializedName("order_id")
    @Keep
    private final Integer orderId = null;

    public final Integer getId() {
        return id;
    }

    public final Integer getLabel() {
        return label;
    }

    public final Integer getOrderId() {
        return orderId;
    }

    public final String getText() {
        return text;
    }

    public final String getTime() {
        return time;
    }

    public final String getType() {
        return type;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ChatMessage)) {
            return false;
        }
        ChatMessage other = (ChatMessage) o;
        if (!Intrinsics.areEqual(id, other.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(text, other.text)) {
            return false;
        }
        if (!Intrinsics.areEqual(type, other.type)) {
            return false;
        }
        if (!Intrinsics.areEqual(label, other.label)) {
            return false;
        }
        if (!Intrinsics.areEqual(time, other.time)) {
            return false;
        }
        if (!Intrinsics.areEqual(orderId, other.orderId)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order with a multiplier of 31 and counts null as 0. For
        // example, with only id set to 1 the result is 31 to the fifth, 28629151. Int overflow
        // simply wraps.
        int result = (id == null ? 0 : id.hashCode()) * 31;
        result = (result + (text == null ? 0 : text.hashCode())) * 31;
        result = (result + (type == null ? 0 : type.hashCode())) * 31;
        result = (result + (label == null ? 0 : label.hashCode())) * 31;
        result = (result + (time == null ? 0 : time.hashCode())) * 31;
        return result + (orderId != null ? orderId.hashCode() : 0);
    }

    @Override
    public String toString() {
        return Builders.start("ChatMessageApiModel(id=").append(id).append(", text=").append(text)
                .append(", type=").append(type).append(", label=").append(label).append(", time=").append(time)
                .append(", orderId=").append(orderId).append(')').toString();
    }
}
