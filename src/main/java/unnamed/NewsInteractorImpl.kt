package unnamed

import androidx.lifecycle.LiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import androidx.lifecycle.MutableLiveData

class NewsInteractorImpl : NewsInteractor {

    private var newsJob: Job? = null
    private var newsByIdJob: Job? = null
    private val scope = CoroutineScope(Dispatchers.IO)

    private val loadingLiveData = MutableLiveData<Boolean>()
    override val loading: LiveData<Boolean>
        get() = loadingLiveData

    override fun cancelLoading() {
        newsByIdJob?.cancel()
        newsJob?.cancel()
        loadingLiveData.postValue(false)
    }

    private val errorEventsLiveData = SingleLiveEvent<ErrorInfo>()
    override val errorEvents: LiveData<ErrorInfo>
        get() = errorEventsLiveData

    private val newsListLiveData = MutableLiveData<List<NewsItem>?>()
    override val newsList: LiveData<List<NewsItem>?>
        get() = newsListLiveData

    override fun loadNews() {
        loadingLiveData.postValue(true)
        newsListLiveData.postValue(null)

        newsJob = scope.launch {
            try {
                val limit = NewsConfig.limit
                val value = NewsClientImpl().fetchNews()
                loadingLiveData.postValue(false)
                newsListLiveData.postValue(value)
            } catch (e: Exception) {
                loadingLiveData.postValue(false)
                errorEventsLiveData.post(e, false)
            }
        }
    }

    private val newsItemLiveData = MutableLiveData<NewsDetails?>()
    override val newsItem: LiveData<NewsDetails?>
        get() = newsItemLiveData

    override fun loadNewById(id: Int) {
        loadingLiveData.postValue(true)
        newsItemLiveData.postValue(null)

        newsByIdJob = scope.launch {
            try {
                val limit = NewsConfig.limit
                val value = NewsClientImpl().fetchNewsItem(id)

                val finalItem = value[0]

                val readList = newsListLiveData.value?.toMutableList()

                if (readList != null) {
                    // Помечаем новость в списке как прочитанную
                    val indexRead = readList.indexOfFirst { it.id == id }
                    if (indexRead != -1) {
                        readList[indexRead] = readList[indexRead].copy(isRead = true)
                        newsListLiveData.postValue(readList)
                    }
                }

                newsItemLiveData.postValue(finalItem)
                loadingLiveData.postValue(false)
            } catch (e: Exception) {
                e.printStackTrace()
                loadingLiveData.postValue(false)
                errorEventsLiveData.post(e, false)
            }
        }
    }
}
