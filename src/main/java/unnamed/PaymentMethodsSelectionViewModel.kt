/*
 * Exposes payment-method selection state to the UI as LiveData. The init block subscribes to the
 * services' Rx streams, moves each value to the main thread and writes it into the matching
 * LiveData. User selections go to the service on the IO dispatcher, and the new selection comes
 * back through the selectedMethod stream rather than being set here. The loading flag is derived
 * from two private booleans.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PaymentMethodsSelectionViewModel(
    internal val paymentsService: PaymentsService,
    private val bonusesService: BonusStore
) : ViewModel() {

    sealed class Event {
        class Info(val text: String?): Event()
        class Error(val message: String): Event()
    }

    /**
     * The setter recomputes the merged loading value on every write, so a change from the stream
     * reaches observers straight away.
     */
    private var methodsLoading = false
        set(value) {
            field = value
            updateLoadingState()
        }
    internal var paymentsLoading = false
    /**
     * Public fields are typed read-only; the init block casts them back to MutableLiveData to
     * write them.
     */
    val paymentMethods: LiveData<List<PaymentMethod>> = MutableLiveData(emptyList())
    val selectedPaymentMethod: LiveData<PaymentMethod> = MutableLiveData()
    private val loadingState = MediatorLiveData<Boolean>()
    val loading: LiveData<Boolean> = loadingState
    val bonusesEnabled: LiveData<Boolean> = MutableLiveData()
    internal val event = MutableLiveData<Event>()
    val message: LiveData<Event> = event
    val bonusBalance: LiveData<Bonuses> = MutableLiveData()

    /**
     * Does not update selectedPaymentMethod itself; that LiveData changes only when the service's
     * selectedMethod stream emits.
     */
    fun selectPaymentMethod(method: PaymentMethod) {
        viewModelScope.launch {
            // Adding a card opens the bank's page for it instead of selecting anything.
            if (method is PaymentMethod.AddCardPayment) {
                OpenCardAddingCoroutine(this@PaymentMethodsSelectionViewModel).openCardAdding()
                return@launch
            }
            withContext(Dispatchers.IO) {
                paymentsService.selectMethod(method)
            }
        }
    }

    fun onAction(action: PaymentsService.PaymentsAction) = paymentsService.onAction(action)

    init {
        // Every subscription below is added to this container.
        val disposables = CompositeDisposable()
        paymentsService.selectedMethod
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { (selectedPaymentMethod as MutableLiveData<PaymentMethod>).value = it }
            .addTo(disposables)
        // Assigns the property, not the field, so the setter runs and loading is refreshed.
        paymentsService.loading
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { methodsLoading = it }
            .addTo(disposables)
        paymentsService.bonusesFlow
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { (bonusesEnabled as MutableLiveData<Boolean>).value = it }
            .addTo(disposables)
        paymentsService.methods
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { (paymentMethods as MutableLiveData<List<PaymentMethod>>).value = it }
            .addTo(disposables)
        bonusesService.bonusBalance()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { (bonusBalance as MutableLiveData<Bonuses>).value = it }
            .addTo(disposables)
    }

    internal fun updateLoadingState() {
        // Loading is true while either flag is true, e.g. methods loading and payments idle gives
        // true.
        loadingState.value = paymentsLoading || methodsLoading
    }

}
