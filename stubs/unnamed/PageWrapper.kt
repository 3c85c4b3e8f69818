/*
 * Stand-in for the paging library's page event that MapFlow maps and TemporaryDownstream queues (a
 * copy of a paging internal): no file holds it; it holds a page's items, and map transforms each.
 */
package unnamed

class PageWrapper<T>(val items: List<T>) {
    suspend fun map(transform: suspend (T) -> Any): PageWrapper<Any> =
        PageWrapper(items.map { transform(it) })
}
