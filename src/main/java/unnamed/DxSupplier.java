/*
 * Shared singleton supplier: the constructor wraps a gx3 source in i0 and passes it through yg3.a,
 * and zza returns that supplier's value cast to dx3.
 */
package unnamed;

public final class DxSupplier implements ch3 {

    public static DxSupplier INSTANCE = new DxSupplier();
    public final ch3<dx3> supplier;

    public DxSupplier() {

        gx3 source = new gx3();
        com.google.android.gms.internal.measurement.i0 isuppl = new com.google.android.gms.internal.measurement.i0<>(source);

        supplier = yg3.a(isuppl);
    }

    @Override
    public final Object zza() {

        return (dx3) supplier.zza();
    }

}
