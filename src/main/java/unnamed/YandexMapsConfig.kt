/*
 * The JSON the Yandex Maps route page carries in its config-view element, as far as
 * YandexRouteTimeProvider reads it: the routes, each made of units of segments with a distance
 * and a duration value. A unit is a SegmentsResponse.
 */
package unnamed

class YandexMapsConfig(val data: Data) {

    class Data(val routes: List<Route>)

    class Route(val units: List<SegmentsResponse>)

    class Segment(val distance: Value, val duration: Value)

    class Value(val value: Double)
}
