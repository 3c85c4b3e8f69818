/*
 * The OpenStreetMap Nominatim search service (base address https://nominatim.openstreetmap.org/,
 * set by ApiProvider). ApiProvider picks its client and base address by this type; no request of it
 * is made by the code in the build.
 */
package unnamed;

public interface OsmSearch {
}
