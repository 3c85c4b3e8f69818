/*
 * How a point is written in one line on the address forms: its title (street and house), with the
 * entrance after it when asked for and when the point has one.
 */
package unnamed

fun Address2.getShortAddress(includeEntrance: Boolean): String {
    val title = AddressFields.getTitle(this).orEmpty()
    val entrance = entrance
    return if (includeEntrance && !entrance.isNullOrEmpty()) "$title, $entrance" else title
}

val Address2.entrance: String?
    get() = AddressFields.getEntrance(this)?.toString()
