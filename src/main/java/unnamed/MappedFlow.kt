package unnamed

class MappedFlow(
    private val trees: ValueFlow<Any?>
) : ValueFlow<Any?> {

    override suspend fun collect(collector: ValueCollector<Any?>) {
        trees.collect(MappedCollector(collector, this))
    }
}
