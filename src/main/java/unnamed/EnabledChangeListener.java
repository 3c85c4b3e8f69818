/*
 * Callback that is handed a boolean enabled state.
 */
package unnamed;

public interface EnabledChangeListener {
    void onEnabledChanged(boolean enabled);
}
