/*
 * Runs owner's delegate through two steps: it calls i() first, then passes to l() the entry
 * owner.k.b.a returns for "androidx:appcompat".
 */
package unnamed;

import android.content.Context;

public class AppCompatInitializer implements gm1 {

    public final s5 owner;

    public AppCompatInitializer(s5 owner) {
        this.owner = owner;
    }

    @Override
    public void a(Context context) {
        a6 delegate = owner.v();
        delegate.i();
        delegate.l(owner.k.b.a("androidx:appcompat"));
    }
}
