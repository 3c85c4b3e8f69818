/*
 * One entrance as the firm's server lists it; value is the entrance's name (null entries are skipped).
 */
package unnamed

data class EntranceItem(val value: String?)
