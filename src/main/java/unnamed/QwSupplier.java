/*
 * Shared singleton supplier: the constructor wraps a gw3 source in i0 and passes it through yg3.a,
 * and zza returns that supplier's value cast to qw3.
 */
package unnamed;

public final class QwSupplier implements ch3 {

    public static QwSupplier INSTANCE = new QwSupplier();
    public final ch3<qw3> supplier;

    public QwSupplier() {

        gw3 source = new gw3();
        com.google.android.gms.internal.measurement.i0 isuppl = new com.google.android.gms.internal.measurement.i0<>(source);

        supplier = yg3.a(isuppl);
    }

    @Override
    public final Object zza() {

        return (qw3) supplier.zza();
    }

}
