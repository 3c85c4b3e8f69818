/*
 * A connection-gated chat service (see ConnectionStateHandler): messages asked for while offline
 * are loaded by sync once the connection is back.
 */
package unnamed;

public abstract class AbstractChatService extends ConnectionStateHandler {
}
