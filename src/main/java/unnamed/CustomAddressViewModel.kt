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
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import telsanix.taxi711.R

class CustomAddressViewModel(
    private val favoriteAddressesService: FavoriteAddressesService,
    private val resourcesManager: ResourceManager,
    private val settingsService: AppContext,
    private val addressService: AddressService
) : ViewModel() {

    sealed class Event {
        class ShowMessage(val text: String) : Event()
        object Submitted : Event()
        object ClearError : Event()
    }

    sealed class Action {
        class FormUpdate(val form: CustomAddressForm) : Action()
        class Submit(val form: CustomAddressForm) : Action()
        object ToggleFormType : Action()
        class LocationChanged(val newLocation: GeoPoint) : Action()
    }

    private val locations: LocationService = AndroidLocationService

    private val mutableForm = MutableLiveData<CustomAddressForm>()
    val form: LiveData<CustomAddressForm> = mutableForm

    private val mutableEvents = SingleLiveEvent<Event>()
    val events: LiveData<Event> = mutableEvents

    private val mutableLoading = MutableLiveData<Boolean>()

    private var currentLocation: GeoPoint? = null

    private var formJob: Job? = null
    private var initJob: DelayedTask? = null
    private var initialized: Boolean = false

    init {
        val disposables = CompositeDisposable()

        favoriteAddressesService.count()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { mutableLoading.value = it }
            .addTo(disposables)

        currentLocation = settingsService.location().valueNonNull
        initJob = Delayer.delay(launchThreshold(2, 500)) {
            initialized = true
            if (mutableForm.value == null) {
                mutableForm.value = CustomAddressForm(
                    formType = CustomAddressForm.FormType.Address,
                    location = settingsService.location().valueNonNull,
                    city = "",
                    street = "",
                    house = "",
                    orgName = "",
                    orgAddress = "",
                    entrance = "",
                    commentForDriver = ""
                )
            }
            initForm(settingsService.location().valueNonNull)
        }

        locations.locationState()
            .filter { it != GeoPoint.ZERO }
            .take(1L)
            .subscribe { location ->
                onAction(
                    Action.FormUpdate(
                        form = checkNotNull(form.value).copy(location = location)
                    )
                )
                initForm(location)
            }
            .addTo(disposables)
    }

    fun onAction(action: Action) {
        when (action) {
            is Action.FormUpdate -> {
                var form = action.form
                if (form.location.latitude == 0.0 || form.location.longitude == 0.0) {
                    form = form.copy(location = currentLocation ?: GeoPoint.ZERO)
                }
                mutableForm.value = form
            }
            is Action.Submit -> {
                var form = action.form
                if (form.location.latitude == 0.0 || form.location.longitude == 0.0) {
                    form = form.copy(location = currentLocation ?: GeoPoint.ZERO)
                }
                form = form.copy(
                    city = form.city.trim(),
                    street = form.street.trim(),
                    house = form.house.trim(),
                    orgAddress = form.orgAddress.trim(),
                    orgName = form.orgName.trim(),
                    entrance = form.entrance.trim(),
                    commentForDriver = form.commentForDriver.trim()
                )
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
                            favoriteAddressesService.add(
                                FavoriteAddress(
                                    id = -1,
                                    addressType = FavoriteAddress.AddressType.ClientAddress,
                                    address = if (form.orgName.isNotEmpty()) "${form.city}, ${form.orgName}" else "${form.city}, ${form.street}, ${form.house}",
                                    addressDetails = KomootAddress.withLocation(
                                        latitude = form.location.latitude,
                                        longitude = form.location.longitude,
                                        city = form.city,
                                        street = form.street,
                                        house = form.house,
                                        entrance = form.entrance,
                                        confirmed = false
                                    ),
                                    comment = form.commentForDriver
                                )
                            )
                        }
                        response.onError {
                            mutableEvents.value = Event.ShowMessage(it.message)
                        }
                        response.onSuccess {
                            mutableEvents.value = Event.Submitted
                        }
                    }
                }
            }
            is Action.ToggleFormType -> {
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
                mutableEvents.value = Event.ClearError
                initForm(action.newLocation)
            }
        }
    }

    fun initForm(location: GeoPoint) {
        if (!initialized) return

        formJob?.cancel()

        formJob = viewModelScope.launch {
            withContext(Dispatchers.IO) {
                val oldForm = mutableForm.value!!
                val newForm = oldForm.copy(
                    location = location,
                    city = addressService.fromLocation(location = location).value.orEmpty()
                )
                mutableForm.postValue(newForm)
            }
        }
    }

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
        enum class FormType {
            Address,
            Organization
        }
    }
}
