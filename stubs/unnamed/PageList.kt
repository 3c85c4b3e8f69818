/*
 * Stand-in for the store of committed page events that PageEventFlow replays to new downstreams (a
 * copy of a paging internal): no file holds it; pages in the order they were added.
 */
package unnamed

class PageList<T> {
    val pages = mutableListOf<PageWrapper<T>>()

    fun add(page: PageWrapper<T>) {
        pages.add(page)
    }
}
