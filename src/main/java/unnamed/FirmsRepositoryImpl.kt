/*
 * Turns firm records fetched through ServiceChooseClient into Firm objects. Lookups by location or
 * by id pair fetch on every call, while the two sorted queries read the firms list, which
 * cacheFirms loads once and filters. Every conversion goes through toFirm, which also stores each
 * firm's map provider in the shared SettingsRepositoryImpl cache and parses the service-area
 * string with parsePolygon.
 */
package unnamed

import java.util.TreeMap
import org.locationtech.jts.geom.Coordinate
import org.locationtech.jts.geom.GeometryFactory
import org.locationtech.jts.geom.LinearRing
import org.locationtech.jts.geom.Polygon

internal class FirmsRepositoryImpl(
  val mapConfig: SettingsRepositoryImpl
) : FirmsRepository {

  /**
   * Stays empty until cacheFirms succeeds, and once it is non-empty it is never fetched again for
   * the life of this instance.
   */
  var firms: List<TelsaNixFirmApiModel> = emptyList()
  /**
   * Set only while cacheFirms is fetching, and reset on both success and failure so that a failed
   * fetch can be retried.
   */
  var cached = false
  val geometryFactory = GeometryFactory()

  override suspend fun findAllByLocation(point: GeoPoint): List<Firm> {
    val firms = ServiceChooseClient().fetchNearestTelsaNixFirms(point.latitude, point.longitude)
    return firms.map(::toFirm)
  }

  override suspend fun findAllOrderByOrdersCountDesc(): List<Firm> {
    while (cached) {
      // Wait for another coroutine to fetch firms
      cacheFirms()
    }
    cacheFirms()
    return firms.sortedByDescending { it.ordersCount }.map(::toFirm)
  }

  override suspend fun findAllOrderByCitiesAscAndOrdersCountDesc(): List<Firm> {
    while (cached) {
      // Wait for another coroutine to fetch firms
      cacheFirms()
    }
    cacheFirms()
    // TreeMap keeps cities in natural String order, and each group is then sorted by descending
    // ordersCount; e.g. (B,5),(A,1),(A,9) comes out as A9, A1, B5.
    val sorted = TreeMap<String, MutableList<TelsaNixFirmApiModel>>()
    firms.forEach {
      val group = sorted.getOrPut(it.city) { mutableListOf() }
      group.add(it)
    }
    val sortedList = mutableListOf<TelsaNixFirmApiModel>()
    sorted.forEach { (_, list) ->
      list.sortByDescending { it.ordersCount }
      sortedList.addAll(list)
    }
    return sortedList.map(::toFirm)
  }

  override suspend fun findByIdAndServiceId(firmId: Int, serviceId: Int): Firm? {
    val firm = ServiceChooseClient().fetchFirmByIds(firmId, serviceId)
    return firm?.let(::toFirm)
  }

  suspend fun cacheFirms() {
    if (cached) {
      return
    }
    cached = true
    try {
      // An empty filtered result counts as not loaded, so the next call fetches again.
      if (firms.isEmpty()) {
        // Exclude specific firms and services
        firms = ServiceChooseClient().fetchTelsaNixFirms().filter {
          it.firmId != 541
            && it.serviceId != 13
            && it.serviceName != "Ош+VIP"
        }
      }
    } catch (err: Exception) {
      cached = false
      throw err
    }
    cached = false
  }

  /**
   * Expects pairs separated by "),(" with the outer parentheses already removed, e.g.
   * "1,2),(3,4),(5,6),(1,2" gives four coordinates; chainRing appends the first coordinate again
   * to close the ring.
   */
  fun parsePolygon(polService: String, chainRing: Boolean): Polygon {
    val coords = polService
      .split("),(")
      .map {
        val splits = it.split(",")
        Coordinate(splits[0].toDouble(), splits[1].toDouble())
      }
      .toMutableList()
    if (chainRing) {
      coords.add(coords[0])
    }
    return Polygon(
      geometryFactory.coordinateSequenceFactory.create(coords.toTypedArray()).let {
        LinearRing(it, geometryFactory)
      },
      null,
      geometryFactory,
    )
  }

  /**
   * Besides building the Firm, stores the map provider for this firm and service id pair in
   * mapConfig.dataCache, using Google for any unrecognised mapMobile value.
   */
  fun toFirm(firm: TelsaNixFirmApiModel): Firm {
    // communicate with settings repository
    mapConfig.dataCache[SettingsRepositoryImpl.FirmIdServiceIdKey(firm.firmId, firm.serviceId)] = when (firm.mapMobile) {
      "Google" -> Settings.MapProvider.Google
      "Google-Hybrid" -> Settings.MapProvider.GoogleHybrid
      "2Gis" -> Settings.MapProvider.TwoGIS
      "OSM" -> Settings.MapProvider.OSM
      else -> Settings.MapProvider.Google
    }

    val ip = firm.ip
    // Failures of these integer conversions are not caught here and propagate to the caller.
    val udpPort = firm.port.toInt()
    val wsPort = firm.wsPort.toInt()
    val tariff = firm.tariff
    val firmId = firm.firmId
    val serviceId = firm.serviceId
    val country = firm.country.trim()
    val city = firm.city.trim()
    val serviceName = firm.serviceName.trim()

    val polServiceRaw = firm.polService
    val polService = polServiceRaw
      ?.replace("((", "")
      ?.replace("))", "")
    val service = if (polService == null) {
      geometryFactory.createEmpty(2)
    } else {
      try {
        try {
          parsePolygon(polService, false)
        } catch (err: NumberFormatException) {
          // NumberFormatException is a subclass of IllegalArgumentException, so it is caught first
          // and rethrown, which skips the closed-ring retry for malformed numbers.
          throw err
        } catch (err: IllegalArgumentException) {
          // Retry with the ring closed
          parsePolygon(polService, true)
        }
      } catch (err: Exception) {
        // Any remaining failure, including a failed retry or a pair without a comma, is logged and
        // leaves the firm with an empty region instead of failing the whole list.
        Logger2.Forest.w(
          "FirmsRepositoryImpl",
          "Error while handling polService: $err for firm: id ${firm.firmId}, serviceId ${firm.serviceId}",
        )
        geometryFactory.createEmpty(2)
      }
    }

    return Firm(
      ip,
      udpPort,
      wsPort,
      tariff,
      firmId = firmId,
      serviceId = serviceId,
      country = country,
      city = city,
      serviceName = serviceName,
      serviceRegion = service,
    )
  }

}
