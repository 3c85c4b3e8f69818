/*
 * Declares the news HTTP endpoints as suspend-style methods that complete through a Continuation.
 */
package unnamed;

import java.util.List;
import kotlin.coroutines.Continuation;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface NewsApi {
    /**
     * Fetches the whole news list with no parameters.
     */
    @POST("news/list")
    Object getNewsList(Continuation<? super ApiResult2<List<NewsItem>>> continuation);

    /**
     * Sends newsId as the news_id query parameter; the result is still wrapped as a list.
     */
    @POST("news/item")
    @FormUrlEncoded
    Object getNewsItem(@Field("news_id") int newsId, Continuation<? super ApiResult2<List<NewsDetails>>> continuation);
}
