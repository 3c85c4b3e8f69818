/*
 * Component of the signed-in scope, created by AppComponents on first use and dropped when that
 * scope is reset. Its implementation is the screens' graph, AppComponent2.ActivityComponentImpl,
 * which screens cast it to.
 */
package unnamed;

public interface AuthorizedComponent {
}
