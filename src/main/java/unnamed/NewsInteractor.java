/*
 * Contract for a news source that exposes loading, error events, the news list and the opened news
 * item as LiveData, and accepts requests to load the list or one item and to cancel loading.
 */
package unnamed;

import androidx.lifecycle.LiveData;

import java.util.List;

public interface NewsInteractor {
    int INITIAL_VALUE = initialValue();

    static int initialValue() {
        return 0;
    }

    void cancelLoading();

    LiveData<Boolean> getLoading();

    LiveData<ErrorType> getErrorEvents();

    LiveData<List<NewsItem>> getNewsList();

    LiveData<NewsDetails> getNewsItem();

    void loadNews();

    void loadNewById(int id);
}
