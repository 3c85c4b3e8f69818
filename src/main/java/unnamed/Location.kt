/*
 * A point on the map as latitude and longitude in degrees, e.g. the user's place found by IP or by GPS.
 */
package unnamed

data class Location(val lat: Double, val lng: Double)
