/*
 * Marker that the component constructors take as their last argument so that only the graph code
 * calls them; callers pass null.
 */
package unnamed;

public final class AppComponent2$ConstructorToken {
    private AppComponent2$ConstructorToken() {
    }
}
