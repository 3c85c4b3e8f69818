/*
 * The state of the app's session with the selected taxi firm, as the firms service reports it
 * (AppComponent.loadFirms): Open while a firm is selected, Closed once the selected firm is
 * dropped or another firm takes its place. Holders of per-session data clear it on Closed.
 */
package unnamed;

public final class SessionManager {

    public abstract static class State {

        public static final class Open extends State {
        }

        public static final class Closed extends State {
        }
    }
}
