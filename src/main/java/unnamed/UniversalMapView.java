/*
 * The universal map as its controllers see it: markers are looked up by id and added on first
 * use.
 */
package unnamed;

public interface UniversalMapView {

    Marker getOrAddMarker(String id);
}
