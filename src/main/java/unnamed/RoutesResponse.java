/*
 * JSON response holding a list of routes read from the key routes and returned by the getter.
 */
package unnamed;

import okhttp3.Route;

import java.util.List;
import com.google.gson.annotations.SerializedName;

public final class RoutesResponse {
    @SerializedName("routes")
    private List<Route> routes;

    public final List<Route> getRoutes() {
        return this.routes;
    }
}
