package unnamed;

/**
 * Marker interface parameterized by a message type.
 *
 * @param <MessageType> Message type
 */
public interface MessageTypeMarker<MessageType> {
}
