/*
 * Declares two server calls about ride ratings. One fetches rating reasons as a map from string
 * keys to string lists. The other sends an order id, star count and comment.
 */
package unnamed;

import java.util.List;
import java.util.Map;
import kotlin.coroutines.Continuation;
import retrofit2.http.POST;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Field;

public interface RatingApi {

    @POST("order/get/rating_reason")
    Object getRatingReasons(Continuation<? super ApiResult2<Map<String, List<String>>>> continuation);

    @POST("history/rating")
    @FormUrlEncoded
    Object sendRating(
            @Field("order_id") int id,
            @Field("stars") int rating,
            @Field("comment") String reason,
            Continuation<? super ApiResult2<String>> continuation
    );
}
