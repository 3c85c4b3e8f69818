/*
 * Stand-in for the message writer (a copy of a protobuf-lite internal that no file holds) that
 * UnknownFieldSchema writes unknown fields to; it uses the type only.
 */
package unnamed;

public interface MessageWriter {
}
