/*
 * Declares two server calls about ride ratings. One fetches rating reasons as a map from string
 * keys to string lists. The other sends an order id, star count and comment.
 */
package unnamed;

import java.util.List;
import java.util.Map;
import kotlin.coroutines.Continuation;

public interface RatingApi {

    @br1("order/get/rating_reason")
    Object getRatingReasons(Continuation<? super ns2<Map<String, List<String>>>> continuation);

    @br1("history/rating")
    @xl0
    Object sendRating(
            @uh0("order_id") int id,
            @uh0("stars") int rating,
            @uh0("comment") String reason,
            Continuation<? super ns2<String>> continuation
    );
}
