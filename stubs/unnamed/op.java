/*
 * Stand-in for the parcel value that AddressCreator rebuilds (a minified Play services wallet class
 * that no file holds): a plain holder of its five fields in the order the creator passes them.
 */
package unnamed;

import com.google.android.gms.identity.intents.model.UserAddress;

public final class op {
    public final String description;
    public final String network;
    public final String details;
    public final int cardClass;
    public final UserAddress billingAddress;

    public op(String description, String network, String details, int cardClass, UserAddress billingAddress) {
        this.description = description;
        this.network = network;
        this.details = details;
        this.cardClass = cardClass;
        this.billingAddress = billingAddress;
    }
}
