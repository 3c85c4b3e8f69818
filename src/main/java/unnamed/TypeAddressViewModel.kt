/*
 * Turns typed address queries into search results, loading state and error dialogs, and mirrors
 * the favorite address list into LiveData. A host must set currentAddress to supply the search
 * center before queries do anything. Each onNextQuery cancels the previous query and loading-delay
 * jobs, runs the search on the IO dispatcher, then publishes the loading flag, a dialog event or
 * the result. In init, two Rx subscriptions push favorites into suggestions; they live in
 * disposables, which onCleared clears.
 */
package unnamed

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import telsanix.taxi711.R

class TypeAddressViewModel(
        private val favoriteAddressesService: ItemRepository,
        private val resources: ResourceManager,
        private val oneRowSearchService: OneRowSearchService2,

): ViewModel() {
    internal var query: String = ""

    @JvmField val disposables = CompositeDisposable()
    private val queryInput = Channel<String>()


    var currentAddress: (() -> GeoPoint)? = null

    fun onNextQuery(query: String) {
        // With no center supplier the query is dropped silently; the supplier is read once per
        // query, so later position changes don't affect a running search.
        val center = currentAddress?.invoke() ?: return
        // kept for the error panel's retry
        this.query = query

        // Cancelling both jobs first means only the latest query can post results or toggle
        // loading; otherwise a stale delayed job could turn the indicator on after a newer search
        // had already finished.
        queryJob?.cancel()
        searchJob?.cancel()

        queryJob = viewModelScope.launch {
            // shows the loading indicator only if the search takes longer than 400 ms
            searchJob = launch {
                delay(400L)
                loadingState.postValue(true)
            }
            val searchResult = withContext(Dispatchers.IO) {
                oneRowSearchService.search(query, center, false, null, null)
            }
            // Cancelling the delayed job before posting false keeps the indicator hidden for fast
            // searches: a 150 ms search ends before the 400 ms delay, so true is never posted.
            searchJob?.cancel()
            loadingState.postValue(false)

            val error = searchResult.getErrorOrNull()
            if (error != null) {
                when (error) {
                    // connection errors show no dialog
                    is ErrorType.NoConnection -> {
                    }
                    else -> {
                        val titleRes: String
                        val descriptionRes: String
                        // Server errors get a generic title plus a description built from the
                        // error, while the two search-specific errors each get their own title and
                        // subtitle strings.
                        if (error is ErrorType) {
                            titleRes = resources.getString(R.string.error_something_went_wrong)
                            descriptionRes = CommonUtils.describeError(error) ?: ""
                        } else {
                            if (error == OneRowSearchService2.Error.EmptySearch) {
                                titleRes =
                                        resources.getString(R.string.type_address_empty_search_result_title)
                                descriptionRes =
                                        resources.getString(R.string.type_address_empty_search_result_subtitle)
                            } else if (error == OneRowSearchService2.Error.EmptyAddressHistory) {
                                titleRes =
                                        resources.getString(R.string.type_address_empty_address_history_title)
                                descriptionRes =
                                        resources.getString(R.string.type_address_empty_address_history_subtitle)
                            } else {
                                titleRes = ""
                                descriptionRes = ""
                            }
                        }

                        // Only server errors offer a retry action; empty-search and empty-history
                        // dialogs carry none.
                        val retryAction = if (error is ErrorType) RetryAction(this@TypeAddressViewModel) else null
                        dialogEvents.value = DialogState(DialogState.Kind.Error, titleRes, descriptionRes, retryAction)
                    }
                }
            }

            // A result is posted only when the search produced a value, so on error the previous
            // addressResult stays in place.
            searchResult.getValueOrNull()?.let { addressResult.postValue(it) }
        }
    }


    var observeJob: Job? = null
    var queryJob: Job? = null
    var searchJob: Job? = null

    var isEnabled = true
    private val addressSelection = SingleLiveEvent<String>()
    val dialogEvents = SingleLiveEvent<DialogState>()
    val suggestions = MutableLiveData<List<FavoriteAddress2>>()
    private val isLoading = MutableLiveData<Boolean>()
    private val loadingState = MutableLiveData<Boolean>()
    val addressResult = MutableLiveData<OneRowSearchResult>()
    private val navigationEvents = MutableLiveData<Address2>()

    val loadingVisibility = Transformations.distinctUntilChanged(loadingState)
    private val mainHandler = Handler(Looper.getMainLooper())

    // The typed text, as the screen sends it; the screen debounces it before searching.
    @JvmField val queryEvents = EventChannel<String>()

    // Called with the address picked from one of the screen's lists.
    @JvmField var onSuggestionClick: ((Address2) -> Unit)? = null

    // The screen closes after a pick, or without one (back press).
    @JvmField val closeEvent = SingleLiveEvent<Address2>()
    @JvmField val dismissEvent = SingleLiveEvent<Unit>()

    fun select(address: Address2) {
        // A street picked without a house lists the street's houses to pick from instead.
        if (address.queryType == Address2.QueryType.Street) {
            searchHouses(address)
            return
        }
        onSuggestionClick?.invoke(address)
        closeEvent.value = address
    }

    // The houses of the picked street (the one-row search with entranceEnabled); a street with no
    // houses known is taken as it is, as is one whose search failed.
    private fun searchHouses(street: Address2) {
        val center = currentAddress?.invoke() ?: return
        queryJob?.cancel()
        searchJob?.cancel()
        queryJob = viewModelScope.launch {
            loadingState.value = true
            val houses = withContext(Dispatchers.IO) {
                oneRowSearchService.search(query, center, true, AddressFields.getSubtitle(street), AddressFields.getDetails(street))
            }.getValueOrNull()
            loadingState.value = false
            if (houses == null) {
                onSuggestionClick?.invoke(street)
                closeEvent.value = street
            } else {
                addressResult.value = houses
            }
        }
    }

    // The favourites service, for the jobs that change the favourites.
    internal val favoriteAddresses: ItemRepository get() = favoriteAddressesService

    // Removes a favourite swiped away in the list; the list follows the service's items.
    fun deleteFavoriteAddress(address: FavoriteAddress2) {
        viewModelScope.launch { DeleteFavoriteAddressJob(this@TypeAddressViewModel, address)() }
    }


    init {
        // Both subscriptions write to suggestions, so observers see whichever list was emitted
        // last.
        favoriteAddressesService.items()
                .hide()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { favorites ->
                    suggestions.postValue(favorites)
                }
                .addTo(disposables)
        favoriteAddressesService.items()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    suggestions.postValue(it)
                }
                .addTo(disposables)

    }


    override fun onCleared() {
        // This disposes only the Rx subscriptions; the query coroutines run in viewModelScope,
        // which the ViewModel cancels on its own when cleared.
        disposables.clear()
    }



}
