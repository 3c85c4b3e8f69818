/*
 * A taxi firm's service as the app keeps it: the server address the app talks to (ip, UDP port
 * and WebSocket port), the tariff, the firm and service ids, where the service works (country,
 * city, region polygon) and its display name.
 */
package unnamed

import org.locationtech.jts.geom.Geometry

data class Firm(
    val ip: String,
    val port: Int,
    val wsPort: Int,
    val tariff: String,
    val firmId: Int,
    val serviceId: Int,
    val country: String,
    val city: String,
    val serviceName: String,
    val serviceRegion: Geometry,
)
