/*
 * One country's phone mask as services/get/phone_mask sends it: the flag image's file name, the
 * country's name and the mask itself, in which 'd' marks a digit to enter and every other
 * character is written as it stands.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class PhoneMask {
    @SerializedName("image") @Expose
    public final String image;
    @SerializedName("name") @Expose
    public final String name;
    @SerializedName("mask") @Expose
    public final String mask;

    public PhoneMask(String image, String name, String mask) {
        this.image = image;
        this.name = name;
        this.mask = mask;
    }

    @Override
    public String toString() {
        return "PhoneMask(image=" + this.image + ", name=" + this.name + ", mask=" + this.mask + ')';
    }
}
