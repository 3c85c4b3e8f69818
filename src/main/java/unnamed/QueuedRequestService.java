/*
 * A connection-gated service (see ConnectionStateHandler) whose requests asked for while offline
 * wait in the queue until sync sends them.
 */
package unnamed;

public abstract class QueuedRequestService extends ConnectionStateHandler {
}
