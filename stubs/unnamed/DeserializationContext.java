/*
 * Stand-in for the type that JsonTypeDeserializer names (a copy of a library internal that no
 * file holds); JsonTypeDeserializer uses the type only.
 */
package unnamed;

public interface DeserializationContext {
}
