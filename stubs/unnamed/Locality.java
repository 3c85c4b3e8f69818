/*
 * Stand-in for the type that SubAdministrativeArea (a geocoder answer's address part) names (a copy of a library internal that no
 * file holds); SubAdministrativeArea uses the type only.
 */
package unnamed;

public class Locality {
}
