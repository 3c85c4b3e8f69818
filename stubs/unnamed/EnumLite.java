/*
 * Stand-in for the protobuf-lite enum type that TypedMarker is bounded by (a copy of a library
 * internal that no file holds); TypedMarker uses the type only.
 */
package unnamed;

public interface EnumLite {
}
