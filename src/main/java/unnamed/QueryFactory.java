/*
 * Zero-argument function that, on every call, builds a fresh BufferedFlow from the shared
 * FlowBuffer's context, ordering, mapper, buffering and upstream, plus its own fixed index.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class QueryFactory extends Lambda implements Function0 {
    public final int index;
    public final FlowBuffer params;

    public QueryFactory(FlowBuffer queryBuilder, int i) {
        super(0);
        this.params = queryBuilder;
        this.index = i;
    }

    @Override // Function0
    public final Object invoke() {
        return new BufferedFlow<>(this.params.context, this.index, this.params.ordered, this.params.mapper, this.params.buffered, this.params.upstream);
    }
}
