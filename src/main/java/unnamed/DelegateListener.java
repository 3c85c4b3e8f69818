/*
 * Implements EventDispatcher.Listener and only stores the EventDispatcher given at construction.
 */
package unnamed;

public class DelegateListener implements EventDispatcher.Listener {

    public final EventDispatcher delegate;

    public DelegateListener(final EventDispatcher delegate) {
        this.delegate = delegate;
    }
}
