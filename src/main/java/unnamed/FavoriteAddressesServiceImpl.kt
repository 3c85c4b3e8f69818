/*
 * The favourite addresses service of the screens, over the server's favourite addresses
 * repository. The list is loaded when the service is made and kept in items; fetchItem saves an
 * address (the saved one, with its id, joins the list or replaces the entry of that id) and isItemSaved removes one (it leaves the
 * list once the server confirms). loading tells whether a request is running.
 */
package unnamed

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class FavoriteAddressesServiceImpl(
    private val repository: FavoriteAddressesRepository,
) : ItemRepository {

    private val scope = CoroutineScope(Dispatchers.IO)
    private val loadingState: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)
    private val addresses = MutableDriverList<List<FavoriteAddress2>>(emptyList())

    init {
        scope.launch {
            while (true) {
                loadingState.onNext(true)
                try {
                    addresses.set(repository.findAll())
                    break
                } catch (e: Exception) {
                    e.printStackTrace()
                } finally {
                    loadingState.onNext(false)
                }
                // A failed load is tried again after five seconds.
                delay(5_000)
            }
        }
    }

    override fun loading(): Observable<Boolean> = loadingState

    override fun items(): ReadOnlyDriverList<List<FavoriteAddress2>> = addresses

    override fun fetchItem(item: FavoriteAddress2, continuation: Continuation<in ApiResult<FavoriteAddress2>>): Any? =
        suspend { save(item) }.startCoroutineUninterceptedOrReturn(continuation)

    override fun isItemSaved(item: FavoriteAddress2, continuation: Continuation<in ApiResult<Boolean>>): Any? =
        suspend { remove(item) }.startCoroutineUninterceptedOrReturn(continuation)

    private suspend fun save(item: FavoriteAddress2): ApiResult<FavoriteAddress2> {
        loadingState.onNext(true)
        return try {
            val saved = repository.saveFavoriteAddress(item)
            // An edited entry takes the place of its old version; a new one joins the list.
            val list = addresses.value()
            addresses.set(if (list.any { it.id == saved.id }) list.map { if (it.id == saved.id) saved else it } else list + saved)
            ApiResult(saved)
        } catch (e: Exception) {
            e.toFailureResult()
        } finally {
            loadingState.onNext(false)
        }
    }

    private suspend fun remove(item: FavoriteAddress2): ApiResult<Boolean> {
        loadingState.onNext(true)
        return try {
            val removed = repository.removeFavoriteAddress(item)
            if (removed) {
                addresses.set(addresses.value().filter { it.id != item.id })
            }
            ApiResult(removed)
        } catch (e: Exception) {
            e.toFailureResult()
        } finally {
            loadingState.onNext(false)
        }
    }
}
