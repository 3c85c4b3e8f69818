/*
 * A zero-argument function object that builds a new HelpFragment from the holder and scope it
 * captured, each time it is invoked.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class StateFlowFactory extends Lambda implements Function0 {
    public final ValueHolder<HelpInteractor> source;
    public final ResourceManager scope;

    public StateFlowFactory(ValueHolder<HelpInteractor> sink, ResourceManager scope) {
        // The 0 passed to Lambda is the arity, matching Function0.
        super(0);
        this.source = sink;
        this.scope = scope;
    }

    @Override
    public Object invoke() {
        // A fresh fragment is created on every call; nothing is cached.
        return new HelpViewModel(this.source, this.scope);
    }
}
