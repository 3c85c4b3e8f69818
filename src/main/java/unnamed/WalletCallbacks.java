/*
 * Decodes incoming binder transactions by code, reading each payload from the Parcel in a fixed
 * order of ints and typed parcelables that ends with a Bundle. Most codes only consume their
 * payload and report it handled by returning true. Codes 3 and 9 complete a task through
 * TaskResultHelper when the callback's type is 1, and code 14 passes its values to onTaskResult.
 * Those three codes require this object to be a WalletResultCallback, or the cast throws.
 */
package unnamed;

import androidx.versionedparcelable.ParcelUtils;

import android.os.Bundle;
import android.os.Parcel;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.wallet.FullWallet;
import com.google.android.gms.wallet.MaskedWallet;

public abstract class WalletCallbacks extends WalletCallbackStub {
    @Override
    public final boolean dispatchTransaction(int transactionCode, Parcel source, Parcel reply, int flags) {
        switch (transactionCode) {
            case 1:
                // Reads must follow the sender's write order exactly; skipping one would shift
                // every later field.
                source.readInt();
                MaskedWallet wallet = (MaskedWallet) ParcelUtils.readTyped(source, MaskedWallet.CREATOR);
                Bundle bundle = (Bundle)ParcelUtils.readTyped(source,Bundle.CREATOR);
                return true;
            case 2:
                source.readInt();
                FullWallet fw = (FullWallet) ParcelUtils.readTyped(source, FullWallet.CREATOR);
                Bundle bundle1 = (Bundle)ParcelUtils.readTyped(source,Bundle.CREATOR);
                return true;
            case 3:
                // Code 3 sends the status code as a raw int and the flag as an int in which any
                // nonzero value means true; the Status is built with no message.
                int statusCode = source.readInt();
                int sentinel = ParcelUtils.sentinel;
                int ii = source.readInt();
                boolean b = false;
                if (ii != 0) {
                    b = true;
                }
                Bundle bundle2 = (Bundle)ParcelUtils.readTyped(source,Bundle.CREATOR);
                WalletResultCallback callback = (WalletResultCallback) this;
                // Only callbacks of type 1 complete the task; other types still return true.
                switch (callback.type) {
                    case 1:
                        TaskResultHelper.setResult(new Status(statusCode, null), b, callback.completionSource);
                        return true;
                    default:
                        return true;
                }
            case 4:
                source.readInt();
                Bundle bundle3 = (Bundle)ParcelUtils.readTyped(source,Bundle.CREATOR);
                return true;
            // The default label sits in the middle, but cases 6 to 18 after it are still matched
            // by value first.
            case 0:
            case 5:
            default:
                return false;
            case 6:
                // Code 6 reads two ints before its Bundle, and neither value is kept.
                source.readInt();
                int sentinel1 = ParcelUtils.sentinel;
                source.readInt();
                Bundle bundle4 = (Bundle)ParcelUtils.readTyped(source,Bundle.CREATOR);
                return true;
            case 7:
                // Codes 7 to 17 begin with a typed Status rather than a raw int.
                Status status = (Status) ParcelUtils.readTyped(source, Status.CREATOR);
                PaymentDataParcel result1 = (PaymentDataParcel) ParcelUtils.readTyped(source, PaymentDataParcel.CREATOR);
                Bundle bundle5 = (Bundle)ParcelUtils.readTyped(source,Bundle.CREATOR);
                return true;
            case 8:
                Status status1 = (Status) ParcelUtils.readTyped(source, Status.CREATOR);
                Bundle bundle6 = (Bundle)ParcelUtils.readTyped(source,Bundle.CREATOR);
                return true;
            case 9:
                Status status2 = (Status) ParcelUtils.readTyped(source, Status.CREATOR);

                boolean b1;
                // Code 9 encodes its flag as an int, where nonzero means true, between the Status
                // and the Bundle.
                if (source.readInt() != 0) {
                    b1 = true;
                } else {
                    b1 = false;
                }

                Bundle bundle7 = (Bundle)ParcelUtils.readTyped(source,Bundle.CREATOR);
                WalletResultCallback callback1 = (WalletResultCallback) this;
                switch (callback1.type) {
                    case 1:
                        TaskResultHelper.setResult(status2, b1, callback1.completionSource);
                        return true;
                    default:
                        return true;
                }
            case 10:
                Status status3 = (Status) ParcelUtils.readTyped(source, Status.CREATOR);
                BytesParcelable result = (BytesParcelable) ParcelUtils.readTyped(source, BytesParcelable.CREATOR);
                Bundle bundle8 = (Bundle)ParcelUtils.readTyped(source,Bundle.CREATOR);
                return true;
            case 11:
                Status status4 = (Status) ParcelUtils.readTyped(source, Status.CREATOR);
                Bundle bundle9 = (Bundle)ParcelUtils.readTyped(source,Bundle.CREATOR);
                return true;
            case 12:
                Status status6 = (Status) ParcelUtils.readTyped(source, Status.CREATOR);
                StringBundleParcelable result2 = (StringBundleParcelable) ParcelUtils.readTyped(source, StringBundleParcelable.CREATOR);
                Bundle bundle10 = (Bundle)ParcelUtils.readTyped(source,Bundle.CREATOR);
                return true;
            case 13:
                Status status7 = (Status) ParcelUtils.readTyped(source, Status.CREATOR);
                Bundle bundle11 = (Bundle)ParcelUtils.readTyped(source,Bundle.CREATOR);
                return true;
            case 14:
                // Code 14 forwards its Status, TaskResult and Bundle to onTaskResult on this same
                // object.
                Status status8 = (Status) ParcelUtils.readTyped(source, Status.CREATOR);
                TaskResult taskResult1 = (TaskResult) ParcelUtils.readTyped(source, TaskResult.CREATOR);
                Bundle bundle12 = (Bundle)ParcelUtils.readTyped(source,Bundle.CREATOR);
                ((WalletResultCallback) this).onTaskResult(status8, taskResult1, bundle12);

                return true;
            case 15:
                Status hd = (Status) ParcelUtils.readTyped(source, Status.CREATOR);
                DecryptedDataParcel decryptPaymentDataResponse = (DecryptedDataParcel) ParcelUtils.readTyped(source, DecryptedDataParcel.CREATOR);

                Bundle bundle13 = (Bundle)ParcelUtils.readTyped(source,Bundle.CREATOR);
                return true;
            case 16:
                Status status13 = (Status) ParcelUtils.readTyped(source, Status.CREATOR);
                WalletDetailsParcel result3 = (WalletDetailsParcel) ParcelUtils.readTyped(source, WalletDetailsParcel.CREATOR);
                Bundle bundle14 = (Bundle)ParcelUtils.readTyped(source,Bundle.CREATOR);
                return true;
            case 17:
                Status status14 = (Status) ParcelUtils.readTyped(source, Status.CREATOR);
                WalletFlagParcel result4 = (WalletFlagParcel) ParcelUtils.readTyped(source, WalletFlagParcel.CREATOR);
                Bundle bundle15 = (Bundle)ParcelUtils.readTyped(source,Bundle.CREATOR);
                return true;
            case 18:
                // Code 18 reads one int and then a Bundle.
                source.readInt();
                Bundle bundle16 = (Bundle)ParcelUtils.readTyped(source,Bundle.CREATOR);
                return true;
        }
    }
}
