/*
 * Parcelable result pairing a Status with an optional CredentialData; the single-argument
 * constructor leaves the credential null.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

public final class SignInResult extends ParcelableModel implements StatusResult {
    public final Status status;
    public final CredentialData credential;

    public static final Parcelable.Creator<SignInResult> CREATOR = new SignInResultCreator();

    public SignInResult(Status status) {
        this.status = status;
        this.credential = null;
    }

    @Override
    public final Status getStatus() {
        return this.status;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // Fields are written between beginObjectHeader and finishObjectHeader, which uses the
        // returned start position to close the object; status is field 1 and credential is field
        // 2, and the creator must read the same numbers.
        int start =  ParcelWriter.beginObjectHeader(out, 20293);
        ParcelWriter.writeParcelable(out, 1, this.status, flags, false);
        ParcelWriter.writeParcelable(out, 2, this.credential, flags, false);
        ParcelWriter.finishObjectHeader(out, start);
    }

    public SignInResult(Status status, CredentialData credential) {
        this.status = status;
        this.credential = credential;
    }
}
