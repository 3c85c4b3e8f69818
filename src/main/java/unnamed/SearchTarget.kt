/*
 * Something that can be found by a text search: the texts it is searched by.
 */
package unnamed

interface SearchTarget {
    val searchTexts: List<String>
}
