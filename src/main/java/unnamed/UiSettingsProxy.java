/*
 * Sends boolean UI settings to a remote IUiSettingsDelegate through a binder. Every setter follows
 * one pattern: open a request parcel, write the flag as an int, and run a transaction whose code
 * picks the setting, with no reply value read.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

/**
 * An implementation of {@link IUiSettingsDelegate} that calls methods on an {@link IBinder}.
 */
public final class UiSettingsProxy extends RemoteServiceProxy implements IUiSettingsDelegate {

    public UiSettingsProxy(final IBinder binder) {
        super(binder, "com.google.android.gms.maps.internal.IUiSettingsDelegate", 3);
    }

    @Override
    public final void E0(final boolean b) {
        final Parcel createTokenParcelByType = this.createTokenParcelByType();
        // Booleans travel as ints, with false written as 0 and true as 1.
        createTokenParcelByType.writeInt(b ? 1 : 0);
        // Codes used: E0 sends 6, H0 5, P 3, Q 2, U 8 and e1 7. Each must match the remote
        // numbering, since a wrong code reaches a different remote method.
        this.transactVoidChecked(6, createTokenParcelByType);
    }

    @Override
    public final void H0(final boolean b) {
        final Parcel createTokenParcelByType = this.createTokenParcelByType();
        createTokenParcelByType.writeInt(b ? 1 : 0);
        this.transactVoidChecked(5, createTokenParcelByType);
    }

    @Override
    public final void P(final boolean b) {
        final Parcel createTokenParcelByType = this.createTokenParcelByType();
        createTokenParcelByType.writeInt(b ? 1 : 0);
        this.transactVoidChecked(3, createTokenParcelByType);
    }

    @Override
    public final void Q(final boolean b) {
        final Parcel createTokenParcelByType = this.createTokenParcelByType();
        createTokenParcelByType.writeInt(b ? 1 : 0);
        this.transactVoidChecked(2, createTokenParcelByType);
    }

    @Override
    public final void U(final boolean b) {
        final Parcel createTokenParcelByType = this.createTokenParcelByType();
        createTokenParcelByType.writeInt(b ? 1 : 0);
        this.transactVoidChecked(8, createTokenParcelByType);
    }

    @Override
    public final void e1(final boolean b) {
        final Parcel createTokenParcelByType = this.createTokenParcelByType();
        createTokenParcelByType.writeInt(b ? 1 : 0);
        this.transactVoidChecked(7, createTokenParcelByType);
    }
}
