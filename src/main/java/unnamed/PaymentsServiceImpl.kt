/*
 * Keeps the payment method list, the selected method, a loading flag and a card-adding flag as
 * observable state, and refreshes them from the payments API. Loads are started at construction,
 * on each bonuses emission, on reconnection when one was deferred, and when card adding completes.
 * load() runs one fetch at a time on the IO scope and retries every five seconds while online.
 * After a successful load, the selection is restored once from the JSON stored under
 * "cachedPayment", which every later selection overwrites. Mapping the API model also pushes a
 * changed bonuses flag into the bonuses service.
 */
package unnamed

import com.google.gson.Gson
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.kotlin.addTo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.PaymentsService.PaymentsAction
import unnamed.PaymentsService.PaymentsEvent

/**
 * Reset events from clComponent clear every subscription that init adds to its composite.
 */
internal class PaymentsServiceImpl(
    private val bonusesService: BonusStore,
    googlePayService: GooglePayService,
    clComponent: AppComponent
) : PaymentsService {

    /**
     * Loads, cache restores and the state writes inside them all run in coroutines on this IO
     * scope.
     */
    private val scope = CoroutineScope(Dispatchers.IO)

    private val methodsState = MutableDriverList<List<PaymentMethod>>(emptyList())
    private val bonusesFlowState = MutableDriverList(false)
    private val loadingState = MutableDriverList(false)
    /**
     * Starts as cash, so selectedMethod has a value before any load finishes.
     */
    private val selectedMethodState = MutableDriverList<PaymentMethod>(PaymentMethod.CashPayment())
    private val eventsChannel = EventChannel<PaymentsEvent>()

    override val events: Observable<PaymentsEvent> get() = eventsChannel
    override val bonusesFlow: Observable<Boolean> get() = bonusesFlowState
    override val selectedMethod: ReadOnlyDriverList<PaymentMethod> get() = selectedMethodState
    override val methods: Observable<List<PaymentMethod>> get() = methodsState
    override val loading: Observable<Boolean> get() = loadingState

    /**
     * Stays null until the first bonuses emission, and selectMethodFromCache waits for it to be
     * non-null. The first restore therefore needs both a loaded list and a bonuses answer.
     */
    private var bonusesAvailable: Boolean? = null

    // Cleared while there is no connection; loads requested meanwhile are deferred.
    // Set by the connectivity observer (DispatchingObserver); a load asked for offline sets pending.
    @JvmField
    var active = true

    init {
        val compositeDisposable = CompositeDisposable()
        ConnectivityMonitor.start(AppUtils.application)
        // Each status is stored in active; a return of connectivity reloads only if a load was
        // asked for while offline.
        ConnectivityMonitor.INSTANCE.status.observeForever {
            active = it
            if (it) {
                if (pending != null && pending == true) {
                    pending = false
                    load()
                }
            }
        }
        // Each emission records availability and reloads, because availability decides whether the
        // add-card option is inserted.
        bonusesService.bonuses().subscribe { bonusesAvailable = it.available; load() }.addTo (compositeDisposable)
        load()
        // Reset clears the composite, ending both the bonuses subscription and this listener.
        clComponent.events.subscribe({ e ->
            when (e) {
                is AppComponent.Event.Reset -> compositeDisposable.clear()
                else -> Unit
            }
        }).addTo (compositeDisposable)
    }

    @JvmField
    var pending = false

    /**
     * Clears any deferred request and loads; if still offline, load sets pending again.
     */
    fun sync() {
        pending = false
        load()
    }

    /**
     * A true response removes the first equal entry from the list. If the removed card was the
     * selected one, selection moves to cash when offered, otherwise to the first element of the
     * list as it was before removal. A false response leaves all state unchanged, and exceptions
     * become failure results.
     */
    override suspend fun deleteCard(method: PaymentMethod.BankCardPayment): ApiResult<Boolean> = try {
        val response = PaymentsClient().removeCreditCard(method.cardToken)

        if (response) {
            val currentMethods = methodsState.value ?: emptyList()
            val addingIndex = currentMethods.indexOfFirst { it == method }
            if (addingIndex >= 0) {
                val newMethods = (methodsState.value ?: emptyList()).toMutableList()
                newMethods.removeAt(addingIndex)
                methodsState.set(newMethods)
            }

            (selectedMethodState.value as? PaymentMethod.BankCardPayment)?.also {
                if (method.cardToken == it.cardToken) {
                    selectedMethodState.set(methodsState.value?.firstOrNull { it is PaymentMethod.CashPayment } ?: currentMethods.first())
                }
            }
        }

        response.toSuccessResult()
    } catch (e: Exception) {
        e.toFailureResult()
    }

    /**
     * A pin code is first checked with the server. An invalid pin emits InvalidPinCodeEntered and
     * an exception only logs; in both cases the selection is kept. A valid pin is already
     * persisted and selected inside setPinCode, so the two writes below repeat them.
     */
    override suspend fun selectMethod(method: PaymentMethod) {
        if (method is PaymentMethod.PinCodePayment) {

            val result = setPinCode(method.pinCode)
            if (result.getValueOrNull()?.orFalse() != true) {
                return
            }
        }
        // Saved under the same key that selectMethodFromCache reads back on the next restore.
        Persistence.instance.put("cachedPayment", Gson().toJson(method.toCachedPayment()))
        selectedMethodState.set(method)
    }

    override suspend fun getURLForAddingCard(): ApiResult<String> = try {
        val response = PaymentsClient().fetchNewCreditCardAddLink().toSuccessResult()

        response
    } catch (e: Exception) {
        e.toFailureResult()
    }

    override fun onAction(action: PaymentsAction) {
        when (action) {
            PaymentsAction.CardAddingCompleted -> load()
        }
    }

    /**
     * Inserts the add-card option at index 1, right after the first method, only if the list is
     * non-empty and does not already contain one (compared with equals against a fresh instance).
     * For example, [Cash, Card] becomes [Cash, AddCard, Card] before sorting.
     */
    private fun MutableList<PaymentMethod>.addAddCardOption() {
        if (!contains(PaymentMethod.AddCardPayment())) {
            if (this.size > 0)
                add(1, PaymentMethod.AddCardPayment())
        }
    }

    fun load() {
        if (!active) {
            pending = true
            return
        }

        // A call made while a fetch is in flight is dropped, not queued.
        if (loadingState.value.orFalse()) return

        scope.launch {
            loadingState.set(true)
            var loadedMethods: MutableList<PaymentMethod>?
            // Retries until the methods are fetched or the connection is lost.
            while (true) {
                // A failed fetch, including an exception, yields null here and leads to another
                // attempt.
                loadedMethods = fetchMethods().getValueOrNull()?.toMutableList()

                if (loadedMethods != null)
                    break

                // Losing the connection stops the retries and marks the load pending, so
                // reconnection starts it again.
                if(!active) {
                    pending = true
                    loadingState.set(false)
                    return@launch
                }
                delay(5_000)
            }
            // The add-card option is only offered when bonuses are available; sorting comes after
            // the insertion so the option takes its sorted place.
            if (bonusesAvailable.orFalse()) {
                loadedMethods!!.addAddCardOption()
                loadedMethods.sortPaymentMethods()
            }
            methodsState.set(loadedMethods)

            // Called after every load, but it acts only until one restore has completed.
            selectMethodFromCache()
            loadingState.set(false)

        }
    }

    /**
     * Set only at the end of a finished restore coroutine.
     */
    private var methodSelected = false

    private fun selectMethodFromCache() {
        val methods = methodsState.value?: emptyList()
        // Skips the restore when it was already done, when the list is empty, or when bonuses
        // availability is still unknown.
        if (methodSelected || methods.isEmpty() || bonusesAvailable == null) return
        scope.launch {
            val cashMethod = methodsState.value?.firstOrNull { it is PaymentMethod.CashPayment }

            val cachedPaymentMethod: CachedPayment? = when{
                // With nothing saved, cash is used as the default choice.
                Persistence.instance.get("cachedPayment") == null -> PaymentMethod.CashPayment().toCachedPayment()
                else -> Gson().fromJson(Persistence.instance.get("cachedPayment"), CachedPayment::class.java).also{ cachedPayment ->
                    Logger2.Forest.d2("cachedPaymentMethod: $cachedPayment")
                }
            }

            // Rebuilds the method from the saved simple class name. A saved card is kept only if a
            // card with that token is still listed and active, otherwise cash is chosen. An
            // unknown type falls back to the first listed method.
            var cached: PaymentMethod? = cachedPaymentMethod?.run {
                val cache = type
                val pinCache = pinCode ?: ""
                when (cache) {
                    PaymentMethod.CashPayment::class.java.simpleName -> PaymentMethod.CashPayment()

                    PaymentMethod.BankCardPayment::class.java.simpleName -> {
                        val cardCache = cardToken ?: ""
                        methods.filterIsInstance<PaymentMethod.BankCardPayment>().find { it.cardToken == cardCache }?.takeIf {
                            it.isActive
                        } ?: PaymentMethod.CashPayment()
                    }

                    PaymentMethod.PinCodePayment::class.java.simpleName -> PaymentMethod.PinCodePayment(pinCache)

                    PaymentMethod.CashlessPayment::class.java.simpleName -> PaymentMethod.CashlessPayment()

                    PaymentMethod.BeelineKgPayment::class.java.simpleName -> PaymentMethod.BeelineKgPayment()

                    PaymentMethod.AddCardPayment::class.java.simpleName -> PaymentMethod.AddCardPayment()

                    else -> methods.getOrNull(0)
                }
            }

            if (cached == null) {
                cached = cashMethod ?: methods.first()
            }

            // Cash was chosen but the API does not offer it, so the first method is used instead.
            // For example, with methods [Card A] and a saved cash choice, Card A is selected.
            if (cashMethod == null && cached is PaymentMethod.CashPayment) {
                cached = methods.first()
            }

            // A saved add-card choice is not valid without bonuses, so cash or the first method is
            // used.
            if (!bonusesAvailable.orFalse() && cached is PaymentMethod.AddCardPayment) {
                cached = methodsState.value?.firstOrNull { it is PaymentMethod.CashPayment } ?: methods.first()
            }

            // A saved pin is checked again with the server; if it is rejected or the check fails,
            // the choice falls back to cash or the first method.
            if (cached is PaymentMethod.PinCodePayment) {
                val result = setPinCode(cached.pinCode)
                if (!result.getValueOrNull().orFalse()) {
                    cached = methodsState.value?.firstOrNull { it is PaymentMethod.CashPayment } ?: methods.first()
                }
            }

            selectMethod(cached ?: methods.first())

            methodSelected = true
        }
    }

    /**
     * Returns success(false) for a rejected pin and success(true) after storing and selecting a
     * valid one. Network or parsing exceptions are logged and returned as failures, without
     * emitting an event.
     */
    private suspend fun setPinCode(pinCode: String): ApiResult<Boolean> = try {
        val isPinCodeValid = PaymentsClient().checkPaymentPinCode(pinCode)

        if (!isPinCodeValid) {
            eventsChannel.send(PaymentsEvent.InvalidPinCodeEntered)
            false.toSuccessResult()
        } else {
            val pinCodeMethod = PaymentMethod.PinCodePayment(pinCode)
            Persistence.instance.put("cachedPayment", Gson().toJson(pinCodeMethod.toCachedPayment()))
            selectedMethodState.set(pinCodeMethod)
            true.toSuccessResult()
        }
    } catch (e: Exception) {
        Logger2.Forest.w("$e")
        e.toFailureResult()
    }

    private suspend fun fetchMethods(): ApiResult<List<PaymentMethod>> = try {
        val response = PaymentsClient().fetchPaymentMethods().toPaymentMethods().toSuccessResult()
        response
    } catch (e: Exception) {
        e.toFailureResult()
    }

    /**
     * Method names the mapping does not know are dropped. "bonuses" becomes the bonuses flag
     * rather than a method. Cards without a token are dropped, card types are matched
     * case-insensitively, and a card is active only when its state is "active". The first value of
     * the pair is the card-add flag, which is false when there is no card info.
     */
    private fun PaymentMethodsApiModel.toPaymentMethods(): List<PaymentMethod> {
        val paymentMethodsList = methods ?: emptyList()

        var addAvailable: Boolean
        val bankCardsList = cardInfoRaw?.run {
            addAvailable = add.orFalse()

            // An empty or missing card list becomes null here, which orEmpty then turns into no
            // cards.
            available.takeIf { it != null && it.isNotEmpty() }?.filter{
                it.cardToken != null
            }?.map {
                PaymentMethod.BankCardPayment(
                    when (it.cardType?.lowercase() ?: "") {
                        "mastercard" -> PaymentMethod.BankCardPayment.CardType.MasterCard
                        "mir" -> PaymentMethod.BankCardPayment.CardType.Mir
                        "visa" -> PaymentMethod.BankCardPayment.CardType.Visa
                        "maestro" -> PaymentMethod.BankCardPayment.CardType.Maestro
                        "master_card" -> PaymentMethod.BankCardPayment.CardType.MasterCard

                        else -> PaymentMethod.BankCardPayment.CardType.Other
                    },
                    it.cardMask ?: "",
                    it.cardToken ?: "",
                    it.state == "active"
                )
            }.orEmpty().let { addAvailable to it }
        } ?: (false to emptyList())

        val methods = paymentMethodsList.mapNotNull {
            when (it) {
                "pin_code" -> PaymentMethod.PinCodePayment("")
                "cash" -> PaymentMethod.CashPayment()
                "cashless" -> PaymentMethod.CashlessPayment()
                "beeline.kg" -> PaymentMethod.BeelineKgPayment()
                else -> null
            }
        }.toMutableList()
        methods.addAll(bankCardsList.second)
        methods.sortPaymentMethods()

        // Only a change from the last known flag reloads bonuses or marks them Unavailable, so
        // repeated loads with the same flag do nothing here.
        val bonusesFlag = paymentMethodsList.contains("bonuses")
        val bonusesServiceImpl = bonusesService as BonusesServiceImpl
        if (bonusesServiceImpl.lastKnownFlag != bonusesFlag) {
            if (bonusesFlag)
                bonusesServiceImpl.load()
            else
                bonusesServiceImpl.bonusesState.set(BonusesState.Unavailable)

            bonusesServiceImpl.lastKnownFlag = bonusesFlag

            Logger2.Forest.i("Bonuses available action. Value: $bonusesFlag")
        }

        // This flow carries the card-add permission from the card info, not the bonuses flag.
        bonusesFlowState.set(bankCardsList.first)

        return methods
    }

    companion object {
        // Entry of the payment methods' load from the API (fetchMethods) for a
        // LoadPaymentsFromApiContinuation, the state machine form of the call (see startOrFinish).
        @JvmStatic
        @JvmName("access\$loadPaymentsFromApi")
        fun loadPaymentsFromApi(service: PaymentsServiceImpl, continuation: LoadPaymentsFromApiContinuation): Any? {
            // The top bit of label marks a resumed call. It is cleared before the call continues,
            // so label again holds only the step number.
            val resumed = continuation.label and Int.MIN_VALUE != 0
            if (resumed) continuation.label -= Int.MIN_VALUE
            return startOrFinish(resumed, continuation.result, continuation) { service.fetchMethods() }
        }
    }
}
