/*
 * A text search: a target matches when one of its texts holds the query, letter case ignored.
 * A blank query matches everything.
 */
package unnamed

class StringSearch(val query: String) {
    fun matches(target: SearchTarget): Boolean {
        val text = query.trim()
        return text.isEmpty() || target.searchTexts.any { it.contains(text, ignoreCase = true) }
    }
}
