/*
 * Empty generic marker interface whose type parameter must extend EnumLite.
 */
package unnamed;

public interface TypedMarker<T extends EnumLite> {
}
