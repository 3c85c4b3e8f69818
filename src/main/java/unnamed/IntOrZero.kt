/*
 * A nullable number read as an Int, zero standing in for a missing one (ids, pages, ratings).
 */
package unnamed

fun Int?.intOrZero(): Int = this ?: 0
