/*
 * Stand-in for the location that AutoValueModel returns (a copy of a library internal that no file
 * holds); AutoValueModel uses the type only.
 */
package unnamed;

public class GeoLocation {
}
