/*
 * Collects the wrapped channel flow into the channel scope it is given.
 */
package unnamed

class CollectToContinuation(
    val collector: ChannelFlow<Any?>
) {

    suspend fun run(scope: ChannelScope<Any?>) {
        collector.collectTo(scope)
    }
}
