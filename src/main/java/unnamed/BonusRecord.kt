/*
 * One bonus history record within a day: what it was and the amount, as the server wrote it.
 */
package unnamed

data class BonusRecord(val name: String, val value: String)
