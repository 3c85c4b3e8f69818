/*
 * Stand-in for one of the two listener types that LegacyTextSizeListener joins (a copy of a
 * library internal that no file holds); it uses the type only.
 */
package unnamed;

public interface Detachable {
}
