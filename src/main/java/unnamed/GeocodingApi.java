/*
 * Declares a form-encoded POST to map/get/address_by_coords that sends longitude as x and latitude as
 * y, plus the nearest flag.
 */
package unnamed;

import java.util.List;
import kotlin.coroutines.Continuation;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface GeocodingApi {
    @POST("map/get/address_by_coords")
    @FormUrlEncoded
    Object getAddressByCoords(
            @Field("x") String longitude,
            @Field("y") String latitude,
            @Field("nearest") boolean nearest,
            Continuation<? super ApiResult2<List<AddressSearchResultApiModel>>> continuation
    );
}
