/*
 * Where the device is now, for the screens that look up things near the user (the nearest firms).
 */
package unnamed

interface LocationService {
    // Null when no location is known or location access is not granted
    suspend fun getCurrentLocation(): Location?
}
