/*
 * The client's bonus balance as numbers: the whole amount, the part that can be spent now and the
 * part held back (frozen) by orders not yet finished.
 */
package unnamed

data class BonusesInfo(
    val total: Double,
    val available: Double,
    val frozen: Double
)
