/*
 * Provides one shared error listener whose onError discards every exception it receives.
 */
package unnamed;

public final class NoOpErrorListener implements ErrorListener2 {

    public final static NoOpErrorListener INSTANCE = new NoOpErrorListener();

    @Override
    public void onError(Exception e) {}
}
