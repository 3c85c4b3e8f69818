package unnamed

class MappedCollector(
    private val downstream: ValueCollector<Any?>,
    flow: MappedFlow
) : ValueCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // Values without a payload are skipped
        val item = (value as VersionedValue).value ?: return
        downstream.emit(item)
    }
}
