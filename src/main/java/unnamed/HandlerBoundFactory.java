/*
 * A zero-argument Kotlin function that builds a new FavoriteAddressesViewModel on each invoke. It
 * uses the repository, resource manager and Handler captured at construction, so every instance it
 * returns shares those three dependencies.
 */
package unnamed;

import android.os.Handler;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class HandlerBoundFactory extends Lambda implements Function0 {
    public final ItemRepository owner;
    public final ResourceManager params;
    public final Handler handler;

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        return new FavoriteAddressesViewModel(this.owner, this.params, this.handler);
    }

    public HandlerBoundFactory(final ItemRepository owner, final ResourceManager params, final Handler handler) {
        super(0);
        this.owner = owner;
        this.params = params;
        this.handler = handler;
    }
}
