/*
 * Declares the news HTTP endpoints as suspend-style methods that complete through a Continuation.
 */
package unnamed;

import java.util.List;
import kotlin.coroutines.Continuation;

public interface NewsApi {
    /**
     * Fetches the whole news list with no parameters.
     */
    @GetRequest("news/list")
    Object getNewsList(Continuation<? super ApiResult2<List<NewsItem>>> continuation);

    /**
     * Sends newsId as the news_id query parameter; the result is still wrapped as a list.
     */
    @GetRequest("news/item")
    @Suspend
    Object getNewsItem(@QueryParam("news_id") int newsId, Continuation<? super ApiResult2<List<NewsDetails>>> continuation);
}
