/*
 * A HostElement subtype that nests an empty Listener interface.
 */
package unnamed;

public interface ListenerHost extends HostElement {
    public interface Listener {

    }
}
