/*
 * The app-wide LocationService: the freshest last known fix of the system LocationManager's
 * providers (GPS, network, passive), read from the application context.
 */
package unnamed

import android.content.Context
import android.location.LocationManager

object LocationServiceHolder {

    var instance: LocationService = object : LocationService {
        override suspend fun getCurrentLocation(): Location? {
            val manager = AppUtils.application?.getSystemService(Context.LOCATION_SERVICE) as? LocationManager
                ?: return null
            val fix = manager.getProviders(true).mapNotNull { provider ->
                try {
                    manager.getLastKnownLocation(provider)
                } catch (e: SecurityException) {
                    null
                }
            }.maxByOrNull { it.time } ?: return null
            return Location(fix.latitude, fix.longitude)
        }
    }
}
