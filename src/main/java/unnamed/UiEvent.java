/*
 * One message from a socket connection: the event name and its arguments as text. The sockets
 * publish them as commands; the session holder passes session and error messages on as they came.
 */
package unnamed;

import java.util.List;

public final class UiEvent {
    public final String name;
    public final List<String> args;

    public UiEvent(String name, List<String> args) {
        this.name = name;
        this.args = args;
    }

    // The first argument, or "" when the event has none.
    public String firstArg() {
        return this.args.isEmpty() ? "" : this.args.get(0);
    }

    @Override
    public String toString() {
        return "UiEvent(name=" + this.name + ", args=" + this.args + ')';
    }
}
