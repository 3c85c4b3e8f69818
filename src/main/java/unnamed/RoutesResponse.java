/*
 * JSON response holding a list of routes read from the key routes and returned by the getter.
 */
package unnamed;

import okhttp3.Route;

import java.util.List;

public final class RoutesResponse {
    @JsonName("routes")
    private List<Route> routes;

    public final List<Route> getRoutes() {
        return this.routes;
    }
}
