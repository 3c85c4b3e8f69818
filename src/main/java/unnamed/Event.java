/*
 * Pairs an event type with an optional argument as a value object, with equality and hashing over
 * both fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class Event {
    public final Object args;
    public final BridgeHandler.EventType event;

    public Event(BridgeHandler.EventType event, Object obj) {
        Intrinsics.checkNotNullParameter(event, "event");
        this.event = event;
        this.args = obj;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Event)) {
            return false;
        }
        Event event = (Event) obj;
        return this.event == event.event && Intrinsics.areEqual(this.args, event.args);
    }

    public int hashCode() {
        // The type's hash is multiplied by 31 before the argument's hash is added. A null argument
        // adds 0, which matches equals treating two null arguments as equal.
        int hashCode = this.event.hashCode() * 31;
        Object obj = this.args;
        return hashCode + (obj == null ? 0 : obj.hashCode());
    }

    public String toString() {
        return "SocketCodeExecutionData(event=" + this.event + ", args=" + this.args + ')';
    }
}
