/*
 * The bonuses service (BonusStore): keeps the client's bonus balance as the repository last gave
 * it. The payment methods tell whether the selected firm runs a bonus program (lastKnownFlag): while
 * it does, the balance is loaded; when it stops, the state turns Unavailable. A load asked for
 * while there is no connection waits (pending) until the connection is back, then sync runs it.
 * It also keeps the bonus history as BonusesHistoryLoader loads it (bonusHistory, isTransferring).
 */
package unnamed

import io.reactivex.rxjava3.core.Observable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class BonusesServiceImpl(
    private val repository: BonusesRepository,
    private val firmsService: AppComponent
) : BonusStore {

    private val scope = CoroutineScope(Dispatchers.IO)

    val bonusesState = MutableDriverList<BonusesState>(BonusesState.Unavailable)

    // Whether the payment methods last listed bonuses; null until they were first loaded.
    var lastKnownFlag: Boolean? = null

    // Set by the connectivity observer (DispatchingObserver); a load asked for offline sets pending.
    @JvmField
    var active = true

    @JvmField
    var pending = false

    // The bonus history as BonusesHistoryLoader last loaded it, days with their records, and
    // whether that load is running.
    val bonusHistory = MutableStateFlow<List<BonusHistoryItem>>(emptyList())
    val isTransferring = MutableStateFlow(false)

    // Cleared by BonusesHistoryLoader once its load has ended.
    var isLoaded = false

    // Whether the selected firm runs a bonus program (its balance loading or loaded): only then
    // is a failed history load worth asking again.
    val isInitialized: Boolean
        get() = bonusesState.value !is BonusesState.Unavailable

    init {
        ConnectivityMonitor.start(AppUtils.application)
        ConnectivityMonitor.INSTANCE.status.observeForever(DispatchingObserver(this))
        firmsService.events.subscribe { event ->
            when (event) {
                // Another firm has other bonuses: what was loaded no longer holds.
                is AppComponent.Event.Reset -> bonusesState.set(BonusesState.Unavailable)
                is AppComponent.Event.Cleared, is AppComponent.Event.Updated -> sync()
                else -> Unit
            }
        }
    }

    fun sync() {
        pending = false
        if (lastKnownFlag == true) load()
    }

    fun load() {
        if (!active) {
            pending = true
            return
        }
        scope.launch {
            val info = try {
                repository.find()
            } catch (e: Exception) {
                Logger2.Forest.i("Bonuses not loaded: $e")
                pending = true
                return@launch
            }
            // The program may have been turned off while the balance was on its way.
            if (lastKnownFlag != false) {
                bonusesState.set(BonusesState.Loaded(info))
            }
        }
    }

    private fun BonusesState.toBonuses(): Bonuses = when (this) {
        is BonusesState.Loaded -> Bonuses(info.available, true)
        else -> Bonuses.EMPTY
    }

    override fun bonuses(): Observable<Bonuses> = bonusesState.map { it.toBonuses() }.distinctUntilChanged()

    // The menu shows a balance only once one is known.
    override fun getMenuBonuses(): Observable<Bonuses> =
        bonusesState.filter { it is BonusesState.Loaded }.map { it.toBonuses() }.distinctUntilChanged()

    override fun bonusBalance(): Observable<Bonuses> = bonuses()

    // A transfer moves from 1 up to the spendable amount; unknown while no balance is loaded.
    override fun loadBonusLimit(): Observable<Validator<Double?>> = bonusesState.map {
        if (it is BonusesState.Loaded) Validator<Double?>(1.0, it.info.available) else Validator<Double?>(null, null)
    }

    override suspend fun getBonusList(): ApiResult<BonusesHistoryResponse> = try {
        repository.findRaw().toSuccessResult()
    } catch (e: Exception) {
        e.toFailureResult()
    }

    override suspend fun transfer(phone: String, amount: Double): ApiResult<Boolean> = try {
        BonusesClientImpl().transferBonuses(phone, amount, null).getOrThrow()
        load()
        true.toSuccessResult()
    } catch (e: Exception) {
        e.toFailureResult()
    }
}
