/*
 * Stand-in for the protobuf-lite message type that DataSource returns (a copy of a library
 * internal that no file holds); DataSource uses the type only.
 */
package unnamed;

public interface MessageLite {
}
