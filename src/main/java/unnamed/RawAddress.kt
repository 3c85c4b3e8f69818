/*
 * An address point as the server sends it, its coordinates and house number as text.
 */
package unnamed

data class RawAddress(val x: String?, val y: String?, val house: String?)
