/*
 * Loads the news list and single news details on an IO-dispatcher coroutine scope, and reports
 * results, loading state and errors through LiveData. Every write uses postValue, so it is valid
 * from background threads. Both loads share one loading flag and one error event stream, and
 * cancelLoading stops whichever stored jobs are running. Opening an item also rewrites the cached
 * list so that item shows as read.
 */
package unnamed

import androidx.lifecycle.LiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.CancellationException
import androidx.lifecycle.MutableLiveData

class NewsInteractorImpl : NewsInteractor {

    private var newsJob: Job? = null
    private var newsByIdJob: Job? = null
    private val scope = CoroutineScope(Dispatchers.IO)

    private val loadingLiveData = MutableLiveData<Boolean>()
    override fun getLoading(): LiveData<Boolean> = loadingLiveData

    /**
     * A cancelled job rethrows its cancellation and skips its own postValue(false), so the flag is
     * cleared here instead.
     */
    override fun cancelLoading() {
        newsByIdJob?.cancel()
        newsJob?.cancel()
        loadingLiveData.postValue(false)
    }

    private val errorEventsLiveData = SingleLiveEvent<ErrorType>()
    override fun getErrorEvents(): LiveData<ErrorType> = errorEventsLiveData

    private val newsListLiveData = MutableLiveData<List<NewsItem>?>()
    override fun getNewsList(): LiveData<List<NewsItem>?> = newsListLiveData

    override fun loadNews() {
        loadingLiveData.postValue(true)
        // Observers see null while the request runs, which is distinct from an empty result.
        newsListLiveData.postValue(null)

        newsJob = scope.launch {
            try {
                val limit = NewsConfig.limit
                val value = NewsClientImpl().fetchNews()
                loadingLiveData.postValue(false)
                newsListLiveData.postValue(value)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                loadingLiveData.postValue(false)
                errorEventsLiveData.postValue(e.toErrorKind())
            }
        }
    }

    private val newsItemLiveData = MutableLiveData<NewsDetails?>()
    override fun getNewsItem(): LiveData<NewsDetails?> = newsItemLiveData

    override fun loadNewById(id: Int) {
        loadingLiveData.postValue(true)
        newsItemLiveData.postValue(null)

        newsByIdJob = scope.launch {
            try {
                val limit = NewsConfig.limit
                val value = NewsClientImpl().fetchNewsItem(id)

                // An empty response throws IndexOutOfBoundsException here, and the generic catch
                // turns it into an error event with no details posted.
                val finalItem = value[0]

                // Works on a mutable copy of the current list. If the list was never loaded or
                // lacks this id, nothing is reposted.
                val readList = newsListLiveData.value?.toMutableList()

                if (readList != null) {
                    // Помечаем новость в списке как прочитанную
                    val indexRead = readList.indexOfFirst { it.id == id }
                    if (indexRead != -1) {
                        readList[indexRead] = readList[indexRead].let { NewsItem(it.id, it.date, it.title, it.shortText, true) }
                        newsListLiveData.postValue(readList)
                    }
                }

                newsItemLiveData.postValue(finalItem)
                loadingLiveData.postValue(false)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                e.printStackTrace()
                loadingLiveData.postValue(false)
                errorEventsLiveData.postValue(e.toErrorKind())
            }
        }
    }
}
