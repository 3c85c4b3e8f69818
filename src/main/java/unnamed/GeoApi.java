/*
 * The server's address search: addresses matching typed text near a point in the named service's
 * area, and the houses of a street. Both answer the search's address records. As in the records
 * (OneRowSearchService reads x as the latitude), x is the latitude and y the longitude.
 */
package unnamed;

import java.util.List;
import kotlin.coroutines.Continuation;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface GeoApi {
    @POST("map/get/search")
    @FormUrlEncoded
    Object searchByText(@Field("text") String text, @Field("service") String serviceName, @Field("x") String latitude, @Field("y") String longitude, Continuation<? super ApiResult2<List<SearchAddressApiModel>>> continuation);

    @POST("map/get/houses")
    @FormUrlEncoded
    Object searchHouses(@Field("street") String street, @Field("house") String house, Continuation<? super ApiResult2<List<SearchAddressApiModel>>> continuation);
}
