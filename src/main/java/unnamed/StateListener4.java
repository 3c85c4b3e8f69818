package unnamed;

/**
 * Receives state updates.
 *
 * @param <StateT> The type of values given to this observer.
 */
public interface StateListener4<StateT> {

    /**
     * Called with the new state.
     */
    void onStateChanged(StateT state);
}
