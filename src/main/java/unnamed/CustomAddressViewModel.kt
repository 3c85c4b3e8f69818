/*
 * Drives a form for entering a custom client address, either as a street address or as an
 * organization, and saves it as a favorite address. The UI sends Action values to onAction and
 * observes form, events and loading. Init fills a blank form after a one-second delay, and
 * initForm then looks up the city for a location on the IO dispatcher and posts an updated copy.
 * Submissions are trimmed and validated: missing fields are reported through a ShowMessage event,
 * and valid forms are sent to favoriteAddressesService.fetchItem. The initialized flag gates
 * initForm, so locations reported before the delay ends do not start a city lookup.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import telsanix.taxi711.R

class CustomAddressViewModel(
    private val favoriteAddressesService: ItemRepository,
    private val resourcesManager: ResourceManager,
    private val settingsService: SettingsService,
    private val addressService: AddressService
) : ViewModel() {

    /**
     * One-shot outcomes for the UI: a text to show, a successful save, or a request to clear a
     * shown error.
     */
    sealed class Event {
        class ShowMessage(val text: String) : Event()
        object Submitted : Event()
        object ClearError : Event()
    }

    /**
     * Inputs from the UI; FormUpdate and Submit carry the whole form rather than single fields.
     */
    sealed class Action {
        class FormUpdate(val form: CustomAddressForm) : Action()
        class Submit(val form: CustomAddressForm) : Action()
        object ToggleFormType : Action()
        class LocationChanged(val newLocation: GeoPoint) : Action()
    }

    /**
     * Location source; init uses only its first non-default point.
     */
    private val locations: LocationProvider = AndroidLocationService

    /**
     * Form, events and loading each pair a private mutable holder with a read-only LiveData view,
     * but the form's holder is also public as mutableForm.
     */
    @JvmField
    val mutableForm = MutableLiveData<CustomAddressForm>()
    val form: LiveData<CustomAddressForm> = mutableForm

    private val mutableEvents = SingleLiveEvent<Event>()
    val events: LiveData<Event> = mutableEvents

    private val mutableLoading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = mutableLoading

    /**
     * Holds the city center taken in init. onAction uses it when a form arrives with a zero
     * latitude or longitude, and falls back to GeoPoint.DEFAULT if it is null.
     */
    private var currentLocation: GeoPoint? = null

    /**
     * The running city lookup from initForm, kept so that a newer call can cancel it.
     */
    private var formJob: Job? = null
    @JvmField
    var initJob: Job? = null
    @JvmField
    var initialized: Boolean = false

    init {
        val disposables = CompositeDisposable()

        // Mirrors the repository's loading flag into loading on the main thread.
        favoriteAddressesService.loading()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { mutableLoading.value = it }
            .addTo(disposables)

        currentLocation = settingsService.cityCenter.value
        // Waits 2 * 500 = 1000 ms, then creates an empty Address form at the city center unless
        // one was already set, and starts the city lookup for that point.
        initJob = viewModelScope.launch {
            delay(2 * 500L)
            initialized = true
            if (mutableForm.value == null) {
                mutableForm.value = CustomAddressForm(
                    formType = CustomAddressForm.FormType.Address,
                    location = settingsService.cityCenter.value,
                    city = "",
                    street = "",
                    house = "",
                    orgName = "",
                    orgAddress = "",
                    entrance = "",
                    commentForDriver = ""
                )
            }
            initForm(settingsService.cityCenter.value)
        }

        locations.locationState
            .filter { it != GeoPoint.DEFAULT }
            .take(1L)
            .subscribe { location ->
                // the location state answers its current point at once, maybe before the form is made
                form.value?.let { onAction(Action.FormUpdate(form = it.copy(location = location))) }
                // If this fires before the init coroutine sets initialized, initForm does nothing,
                // and the lookup for the city center is the only one run.
                initForm(location)
            }
            .addTo(disposables)
    }

    fun onAction(action: Action) {
        when (action) {
            is Action.FormUpdate -> {
                var form = action.form
                // A coordinate of exactly 0.0 on either axis counts as unset; for example,
                // latitude 0.0 with longitude 30.5 still takes the whole currentLocation.
                if (form.location.latitude == 0.0 || form.location.longitude == 0.0) {
                    form = form.copy(location = currentLocation ?: GeoPoint.DEFAULT)
                }
                mutableForm.value = form
            }
            is Action.Submit -> {
                var form = action.form
                if (form.location.latitude == 0.0 || form.location.longitude == 0.0) {
                    form = form.copy(location = currentLocation ?: GeoPoint.DEFAULT)
                }
                // Fields are trimmed before the checks, so a value made only of spaces counts as
                // empty.
                form = form.copy(
                    city = form.city.trim(),
                    street = form.street.trim(),
                    house = form.house.trim(),
                    orgAddress = form.orgAddress.trim(),
                    orgName = form.orgName.trim(),
                    entrance = form.entrance.trim(),
                    commentForDriver = form.commentForDriver.trim()
                )
                // City and entrance are required for both form types; the other two required
                // fields depend on formType.
                val errors = mutableListOf<String>()
                if (form.city.isEmpty()) {
                    errors.add(resourcesManager.getString(R.string.client_address_city))
                }
                if (form.entrance.isEmpty()) {
                    errors.add(resourcesManager.getString(R.string.client_address_form_entrance))
                }
                when (form.formType) {
                    CustomAddressForm.FormType.Address -> {
                        if (form.street.isEmpty()) {
                            errors.add(resourcesManager.getString(R.string.client_address_form_street))
                        }
                        if (form.house.isEmpty()) {
                            errors.add(resourcesManager.getString(R.string.client_address_form_house))
                        }
                    }
                    CustomAddressForm.FormType.Organization -> {
                        if (form.orgName.isEmpty()) {
                            errors.add(resourcesManager.getString(R.string.client_address_form_organization))
                        }
                        if (form.orgAddress.isEmpty()) {
                            errors.add(resourcesManager.getString(R.string.client_address_form_organization_address))
                        }
                    }
                }
                // The trimmed form is written back so the UI shows what was checked. With city and
                // house empty, for example, the format argument is a newline, the city label, a
                // newline, then the house label.
                if (errors.isNotEmpty()) {
                    mutableForm.value = form
                    mutableEvents.value = Event.ShowMessage(
                        resourcesManager.getString(
                            R.string.client_address_not_valid_form,
                            "\n${errors.joinToString("\n")}"
                        )
                    )
                } else {
                    viewModelScope.launch {
                        val response = withContext(Dispatchers.IO) {
                            // Hands this coroutine's continuation straight to fetchItem, which
                            // either returns the result at once or resumes it later. The title is
                            // "city, orgName" when an organization name is given, otherwise "city,
                            // street, house", and in the organization case orgAddress fills the
                            // street slot.
                            suspendCoroutineUninterceptedOrReturn<ApiResult<FavoriteAddress2>> { favoriteAddressesService.fetchItem(
                                FavoriteAddress2(
                                    -1,
                                    FavoriteAddress2.AddressType.ClientAddress,
                                    if (form.orgName.isNotEmpty()) "${form.city}, ${form.orgName}" else "${form.city}, ${form.street}, ${form.house}",
                                    GeoAddress2(
                                        -1,
                                        form.location.latitude,
                                        form.location.longitude,
                                        form.city,
                                        if (form.orgName.isNotEmpty()) form.orgAddress else form.street,
                                        form.house,
                                        form.entrance,
                                        false
                                    ),
                                    form.commentForDriver
                                ), it)
                            }
                        }
                        // Error and success are checked separately; Submitted is sent only on
                        // success.
                        response.getErrorOrNull()?.let {
                            mutableEvents.value = Event.ShowMessage(CommonUtils.describeError(it).orEmpty())
                        }
                        if (response.isSuccess()) {
                            mutableEvents.value = Event.Submitted
                        }
                    }
                }
            }
            is Action.ToggleFormType -> {
                // Does nothing until a form exists.
                val oldForm = mutableForm.value ?: return
                val newForm = oldForm.copy(
                    formType = when (oldForm.formType) {
                        CustomAddressForm.FormType.Address -> CustomAddressForm.FormType.Organization
                        CustomAddressForm.FormType.Organization -> CustomAddressForm.FormType.Address
                    }
                )
                mutableForm.value = newForm
            }
            is Action.LocationChanged -> {
                // Clears any shown error before refreshing the city for the new point.
                mutableEvents.value = Event.ClearError
                initForm(action.newLocation)
            }
        }
    }

    fun initForm(location: GeoPoint) {
        if (!initialized) return

        // Cancelling the older lookup lets the latest location win; a lookup that has already
        // posted its form is not undone.
        formJob?.cancel()

        formJob = viewModelScope.launch {
            withContext(Dispatchers.IO) {
                // Reads the current form on the IO thread and requires it to be set. postValue is
                // used because this block runs off the main thread, and the city becomes empty
                // when the lookup yields no value.
                val oldForm = mutableForm.value!!
                val newForm = oldForm.copy(
                    location = location,
                    city = addressService.fromLocation(location = location).getValueOrNull().orEmpty()
                )
                mutableForm.postValue(newForm)
            }
        }
    }

    /**
     * Full snapshot of the form fields; every change replaces it with a copy.
     */
    data class CustomAddressForm(
        val formType: FormType,
        val location: GeoPoint,
        val city: String,
        val street: String,
        val house: String,
        val orgName: String,
        val orgAddress: String,
        val entrance: String,
        val commentForDriver: String
    ) {
        /**
         * Selects which fields Submit requires; ToggleFormType flips between the two values.
         */
        enum class FormType {
            Address,
            Organization
        }
    }
}
