/*
 * Receives a ListenerEvent through onResult, on top of what Job2 declares.
 */
package unnamed;

public interface StateListener2 extends Job2 {
    void onResult(ListenerEvent event);
}
