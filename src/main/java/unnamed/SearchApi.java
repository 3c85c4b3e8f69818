/*
 * Retrofit interface for two form-encoded POST searches by coordinates; each sends sign, latitude
 * and longitude and takes a Continuation for suspend-style calls.
 */
package unnamed;

import java.util.List;
import kotlin.coroutines.Continuation;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface SearchApi {
    /**
     * Returns an ApiResult2 of a String, while searchLocality returns a list of SearchPlace.
     */
    @POST("api/search/ll/region_locality")
    @FormUrlEncoded
    Object searchRegionLocality(@Field("sign") String sign, @Field("latitude") double latitude, @Field("longitude") double longitude, Continuation<? super ApiResult2<String>> continuation);

    @POST("api/search/ll")
    @FormUrlEncoded
    Object searchLocality(@Field("sign") String sign, @Field("latitude") double latitude, @Field("longitude") double longitude, Continuation<? super ApiResult2<List<SearchPlace>>> continuation);
}
