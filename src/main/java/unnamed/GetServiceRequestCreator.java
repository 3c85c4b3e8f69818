package unnamed;

import android.accounts.Account;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class GetServiceRequestCreator implements Parcelable.Creator {
    public static void write(ServiceRequest request, Parcel parcel, int flags) {
        int start = ParcelWriter.beginObjectHeader(parcel, 20293);
        // Each header packs the field id with a 4-byte payload length (4 << 16)
        int version = request.version;
        parcel.writeInt(262145);
        parcel.writeInt(version);
        int serviceId = request.serviceId;
        parcel.writeInt(262146);
        parcel.writeInt(serviceId);
        int clientVersion = request.clientVersion;
        parcel.writeInt(262147);
        parcel.writeInt(clientVersion);
        ParcelWriter.writeString(parcel, 4, request.callingPackage, false);
        ParcelWriter.writeBinder(parcel, 5, request.binder, false);
        ParcelWriter.writeTypedArray(parcel, 6, request.scopes, flags, false);
        ParcelWriter.writeBundle(parcel, 7, request.extras, false);
        ParcelWriter.writeParcelable(parcel, 8, request.account, flags, false);
        ParcelWriter.writeTypedArray(parcel, 10, request.defaultFeatures, flags, false);
        ParcelWriter.writeTypedArray(parcel, 11, request.apiFeatures, flags, false);
        boolean supportsConnectionInfo = request.supportsConnectionInfo;
        parcel.writeInt(262156);
        parcel.writeInt(supportsConnectionInfo ? 1 : 0);
        int requestMode = request.requestMode;
        parcel.writeInt(262157);
        parcel.writeInt(requestMode);
        boolean telemetryRequested = request.telemetryRequested;
        parcel.writeInt(262158);
        parcel.writeInt(telemetryRequested ? 1 : 0);
        ParcelWriter.writeString(parcel, 15, request.attributionTag, false);
        ParcelWriter.finishObjectHeader(parcel, start);
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int version = SafeParcelReader.validateObjectHeader(parcel);

        String callingPackage = null;
        IBinder binder = null;
        Scope[] scopes = null;
        Bundle extras = null;
        Account account = null;
        VersionedResult[] defaultFeatures = null;
        VersionedResult[] apiFeatures = null;
        String attributionTag = null;
        boolean supportsConnectionInfo = false;
        int requestMode = 0;
        boolean telemetryRequested = false;
        int clientVersion = 0;
        int serviceId = 0;
        int requestVersion = 0;

        int header;
        while (parcel.dataPosition() < version) {
            header = parcel.readInt();
            switch ((char) header) {
                case '\u0001':
                    requestVersion = SafeParcelReader.readInt(parcel, header);
                    break;

                case '\u0002':
                    serviceId = SafeParcelReader.readInt(parcel, header);
                    break;

                case '\u0003':
                    clientVersion = SafeParcelReader.readInt(parcel, header);
                    break;

                case '\u0004':
                    callingPackage = SafeParcelReader.createString(parcel, header);
                    break;

                case '\u0005':
                    binder = SafeParcelReader.readIBinder(parcel, header);
                    break;

                case '\u0006':
                    scopes = SafeParcelReader.createTypedArray(parcel, header, Scope.CREATOR);
                    break;

                case '\u0007':
                    extras = SafeParcelReader.createBundle(parcel, header);
                    break;

                case '\b':
                    account = SafeParcelReader.createParcelable(parcel, header, Account.CREATOR);
                    break;

                default:
                    switch (header & '\uffff') {
                        case 10:
                            defaultFeatures = SafeParcelReader.createTypedArray(parcel, header, VersionedResult.CREATOR);
                            break;

                        case 11:
                            apiFeatures = SafeParcelReader.createTypedArray(parcel, header, VersionedResult.CREATOR);
                            break;

                        case 12:
                            supportsConnectionInfo = SafeParcelReader.readBoolean(parcel, header);
                            break;

                        case 13:
                            requestMode = SafeParcelReader.readInt(parcel, header);
                            break;

                        case 14:
                            telemetryRequested = SafeParcelReader.readBoolean(parcel, header);
                            break;

                        case 15:
                            attributionTag = SafeParcelReader.createString(parcel, header);
                            break;

                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                    }
            }
        }

        SafeParcelReader.ensureAtEnd(parcel, version);
        ServiceRequest request = new ServiceRequest(
                requestVersion,
                serviceId,
                clientVersion,
                callingPackage,
                binder,
                scopes,
                extras,
                account,
                defaultFeatures,
                apiFeatures,
                supportsConnectionInfo,
                requestMode,
                telemetryRequested,
                attributionTag
        );
        return request;
    }

    @Override
    public final Object[] newArray(int size) {
        return new ServiceRequest[size];
    }
}
