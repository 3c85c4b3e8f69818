/*
 * Contract for a news source that exposes loading, error state, items and a summary as LiveData,
 * and accepts refresh and period-selection requests.
 */
package unnamed;

import androidx.lifecycle.LiveData;

import java.util.List;

public interface NewsInteractor {
    int INITIAL_VALUE = initialValue();

    static int initialValue() {
        return 0;
    }

    void clearErrors();

    LiveData<Boolean> getLoading();

    LiveData<ErrorType> getState();

    LiveData<List<NewsItem>> getItems();

    LiveData<NewsDetails> getSummary();

    void refresh();

    void selectPeriod(int index);
}
