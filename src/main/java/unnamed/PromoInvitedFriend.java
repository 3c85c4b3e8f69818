/*
 * Gson model of one invited friend in a promo list, with date, name and phone read from the JSON
 * keys dt, name and phone. The fields start out null, and nothing in this class sets them; Gson
 * fills them by reflection. The class offers getters, null-tolerant equality and hashing, and a
 * string form.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;

public final class PromoInvitedFriend {
    @SerializedName("dt")
    @Expose
    private final String date = null;
    @SerializedName("name")
    @Expose
    private final String name = null;
    @SerializedName("phone")
    @Expose
    private final String phone = null;

    public final String getDate() {
        return this.date;
    }

    public final String getName() {
        return this.name;
    }

    public final String getPhone() {
        return this.phone;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof PromoInvitedFriend)) {
                return false;
            }
            PromoInvitedFriend promoInvitedFriend = (PromoInvitedFriend) obj;
            if (!Intrinsics.areEqual(this.date, promoInvitedFriend.date) || !Intrinsics.areEqual(this.name, promoInvitedFriend.name) || !Intrinsics.areEqual(this.phone, promoInvitedFriend.phone)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.date;
        // Example: with only phone set to "a", the hash is (0 * 31 + 0) * 31 + 97 = 97.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.name;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.phone;
        return hashCode2 + (str3 != null ? str3.hashCode() : 0);
    }

    @Override
    public String toString() {
        // The prefix uses the JSON key dt for the date field.
        StringBuilder builder = new StringBuilder("PromoInvitedFriendApiModel(dt=");
        builder.append((Object) this.date);
        builder.append(", name=");
        builder.append((Object) this.name);
        builder.append(", phone=");
        return builder.append(this.phone).append(')').toString();
    }
}
