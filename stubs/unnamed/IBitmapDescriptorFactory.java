/*
 * Stand-in for the type that AbstractComponentBase names (a copy of a library internal that no
 * file holds); AbstractComponentBase uses the type only.
 */
package unnamed;

public interface IBitmapDescriptorFactory {
}
