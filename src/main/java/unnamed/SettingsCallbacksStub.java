/*
 * Binder stub for settings callbacks. Code 1 reads a SettingsResult and hands it to the pending
 * result held by the SettingsResultCallback subclass; other codes return false.
 */
package unnamed;

import android.os.Parcel;

import com.google.android.gms.common.api.internal.BasePendingResult;

public abstract class SettingsCallbacksStub extends BinderStub implements SettingsCallbacks {
    @Override
    public final boolean handleTransaction(int code, Parcel data, Parcel reply, int flags) {
        if (code != 1) {
            return false;
        }
        SettingsResult settingsResult = ParcelCodec.readTyped(data, SettingsResult.CREATOR);
        // Because of this cast, only a SettingsResultCallback can handle code 1; any other
        // subclass throws ClassCastException.
        SettingsResultCallback callback = (SettingsResultCallback) this;
        BasePendingResult basePendingResult = (com.google.android.gms.common.api.internal.b) callback.resultHolder;
        // getClass acts as a null check: if resultHolder was already cleared, this line throws
        // NullPointerException.
        basePendingResult.getClass();
        basePendingResult.e(settingsResult);
        // Cleared after delivery, so each holder receives at most one result.
        callback.resultHolder = null;
        return true;
    }

    public SettingsCallbacksStub() {
        super("com.google.android.gms.location.internal.ISettingsCallbacks");
    }
}
