/*
 * Defers a registration. Invoking it builds a ProviderEntry from the type, implementation, flags
 * and instance given at construction and adds it to the shared ProviderRegistry, with a fresh
 * entry on each call.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AddProviderTask extends Lambda implements Function0 {

    public AddProviderTask(Class<Object> type, Class<Object> implementation, int flags, Object instance) {
        super(0);

        this.type = type;
        this.implementation = implementation;
        this.flags = flags;
        this.instance = instance;
    }

    @Override
    public Object invoke() {
        ProviderRegistry.shared.add(new ProviderEntry(type, implementation, flags, instance));

        return Unit.INSTANCE;
    }

    public final Class<Object> type;
    public final Class<Object> implementation;

    public final int flags;
    public final Object instance;
}
