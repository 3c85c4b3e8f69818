/*
 * A request from the dispatch server to look an address up through Yandex: the text to search and
 * the timestamp the server gave it, which goes back with the answer.
 */
package unnamed

class AddressQuery(
    @JvmField val text: String?,
    @JvmField val timestamp: Long
)
