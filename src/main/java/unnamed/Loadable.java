/*
 * Exposes a loading flag alongside the current LoadingState value.
 */
package unnamed;

public interface Loadable {
    boolean isLoading();

    LoadingState getState();
}
