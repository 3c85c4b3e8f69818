/*
 * Callback that receives an update event together with an int value.
 */
package unnamed;

public interface ResultCallback6 {
    void onUpdate(UpdateEvent event, int value);
}
