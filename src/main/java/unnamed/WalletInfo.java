/*
 * A parcelable record of wallet transaction ids, payment descriptions, a state code and a shipping
 * address. It is filled through the constructor or public fields. writeToParcel emits each value
 * under a numeric field id between an object header and its closing step.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.identity.intents.model.UserAddress;

public final class WalletInfo extends AbstractSafeParcelable {
    /**
     * Rebuilds instances from a Parcel. Its reading must use the same field ids, 1 to 5, that
     * writeToParcel writes.
     */
    @RecentlyNonNull
    public static final Parcelable.Creator<WalletInfo> CREATOR = new AddressCreator();

    public String googleTransactionId;
    public String merchantTransactionId;
    public String paymentDescriptions;
    public int state;
    public UserAddress shippingAddress;

    public WalletInfo() {
    }

    public WalletInfo(String googleTransactionId, String merchantTransactionId, String paymentDescriptions, int state, UserAddress shippingAddress) {
        this.googleTransactionId = googleTransactionId;
        this.merchantTransactionId = merchantTransactionId;
        this.paymentDescriptions = paymentDescriptions;
        this.state = state;
        this.shippingAddress = shippingAddress;
    }


    @Override
    public void writeToParcel(@RecentlyNonNull Parcel parcel, int flags) {
        // Keeps the start position returned here, because finishObjectHeader needs it once every
        // field has been written.
        int start = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 1, this.googleTransactionId, false);
        ParcelWriter.writeString(parcel, 2, this.merchantTransactionId, false);
        ParcelWriter.writeString(parcel, 3, this.paymentDescriptions, false);
        // The int is written by hand: first a header word, then the value itself.
        int state = this.state;
        // field header: id 4 in the low bits, payload length 4 in the high bits
        parcel.writeInt(262148);
        parcel.writeInt(state);
        ParcelWriter.writeParcelable(parcel, 5, this.shippingAddress, flags, false);
        // Must come after the last field so the header can cover everything written since start.
        ParcelWriter.finishObjectHeader(parcel, start);
    }
}
