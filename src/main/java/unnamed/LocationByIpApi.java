/*
 * ip-api.com's lookup of the caller's place by its IP address (base address http://ip-api.com/, set
 * by ApiProvider): GET json answers the latitude and longitude among other fields.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import retrofit2.http.GET;

public interface LocationByIpApi {
    @GET("json")
    Object getLocation(Continuation<? super LocationByIpApiModel> continuation);
}
