/*
 * The favorite address being edited on the add form: its id (-1 while new), kind, name, the picked
 * point (null until one is chosen) and the comment for the driver.
 */
package unnamed

data class FavoriteAddressForm(
    val id: Int = -1,
    val type: FavoriteAddress2.AddressType = FavoriteAddress2.AddressType.Other,
    val title: String? = null,
    val address: Address2? = null,
    val comment: String? = null
) {
    fun toFavoriteAddress(): FavoriteAddress2? {
        val point = address ?: return null
        return FavoriteAddress2(id, type, title.orEmpty(), point, comment.orEmpty())
    }
}
