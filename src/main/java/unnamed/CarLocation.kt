/*
 * A place on the map given by latitude and longitude, with whether it is an exact fix.
 */
package unnamed

data class CarLocation(val latitude: Double, val longitude: Double, val isExact: Boolean)
