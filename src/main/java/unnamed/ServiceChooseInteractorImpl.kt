package unnamed

import androidx.lifecycle.LiveData
import java.util.Locale
import java.util.TreeSet
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.ServiceChooseInteractor.FirmInfo
import unnamed.ServiceChooseInteractor.FirmSearchMode
import unnamed.ServiceChooseInteractor.FirmSearchMode.COUNTRY
import unnamed.ServiceChooseInteractor.FirmSearchMode.SERVICE
import unnamed.ServiceChooseInteractor.FirmSearchMode.TOWN
import unnamed.ServiceChooseInteractor.LocationError

class ServiceChooseInteractorImpl(private val repository: EnterPhoneRouter) : ServiceChooseInteractor {

    private val scope = CoroutineScope(Dispatchers.Main)

    private val selectedFirm = SingleLiveEvent<ServiceItem?>()
    private val loading = UpdatableLiveData<Boolean>()
    private val error = UpdatableLiveData<ErrorInfo?>()
    private val results = UpdatableLiveData<ServiceChooseResult>()
    private val groupedFirms = UpdatableLiveData<Map<String, List<FirmInfo>>>()

    private var allGroupedFirms: Map<String, List<FirmInfo>> = emptyMap()

    private var selectedCountry: String = ""
    private var selectedTown: String = ""
    private var level: FirmSearchMode = COUNTRY

    private var allFirms: List<ServiceItem> = emptyList()
    private var countries: List<FirmInfo> = emptyList()
    private var towns: List<FirmInfo> = emptyList()
    private var services: List<FirmInfo> = emptyList()

    private var filteredCountries: List<FirmInfo> = emptyList()
    private var filteredTowns: List<FirmInfo> = emptyList()
    private var filteredServices: List<FirmInfo> = emptyList()

    private val locationProvider: LocationService = LocationServiceHolder.instance

    override fun getErrors(): LiveData<ErrorInfo?> = error

    override fun isLoading(): LiveData<Boolean> = loading

    override fun select(tab: Int) {
        scope.launch {
            when (level) {
                COUNTRY -> {
                    val country = filteredCountries.getOrNull(tab) ?: return@launch
                    selectedCountry = country.a
                    level = TOWN
                    towns = buildTowns()
                    filteredTowns = towns.map { it.copy() }
                    autoSelectTown(true)
                }
                TOWN -> {
                    val town = filteredTowns.getOrNull(tab) ?: return@launch
                    selectedTown = town.a
                    level = SERVICE
                    services = buildServices()
                    filteredServices = services.map { it.copy() }
                    autoSelectService(true)
                }
                SERVICE -> {
                    val service = filteredServices.getOrNull(tab) ?: return@launch
                    selectedFirm.update(allFirms.first {
                        it.country == selectedCountry &&
                        it.town == selectedTown &&
                        it.service == service.a
                    })
                }
            }
        }
    }

    override fun selectFirm(info: FirmInfo) {
        val firm = allFirms.firstOrNull {
            it.country == info.c && it.town == info.d && it.service == info.a
        } ?: return
        selectedFirm.update(firm)
    }

    fun autoSelectTown(autoSelect: Boolean) {
        if (towns.size == 1) {
            selectedTown = towns[0].a
            level = SERVICE
            services = buildServices()
            filteredServices = services.map { it.copy() }
            autoSelectService(autoSelect)
        } else {
            results.update(buildResult(filteredTowns))
        }
    }

    fun autoSelectService(autoSelect: Boolean) {
        if (services.size == 1) {
            if (autoSelect) {
                selectedFirm.update(allFirms.first {
                    it.country == selectedCountry &&
                    it.town == selectedTown &&
                    it.service == services[0].a
                })
            } else {
                results.update(ServiceChooseResult(level, selectedCountry, selectedTown, filteredServices.map { it.copy() }))
            }
        } else {
            results.update(ServiceChooseResult(level, selectedCountry, selectedTown, services.map { it.copy() }))
        }
    }

    override fun getServices(): LiveData<ServiceChooseResult> = results

    override fun load(blocked: Boolean) {
        scope.launch {
            loading.update(true)
            error.update(null)
            val result = repository.getFirms()
            loading.update(false)
            result.data?.let { firms ->
                if (firms.size == 1) {
                    selectedFirm.update(firms[0])
                    return@launch
                }
                allFirms = firms
                val countrySet = TreeSet<String>()
                allFirms.forEach { countrySet.add(it.country) }
                countries = countrySet.map { FirmInfo(it, "", "", "") }
                filteredCountries = countries.map { it.copy() }
                if (countries.isEmpty()) {
                    error.update(ServiceErrors.NO_FIRMS)
                    return@launch
                }
                val savedService = repository.getSavedService()
                if (savedService == null) {
                    results.update(buildResult(filteredCountries))
                } else {
                    if (savedService.country.isEmpty()) {
                        if (countries.size == 1) {
                            selectedCountry = countries[0].a
                            level = TOWN
                            towns = buildTowns()
                            filteredTowns = towns.map { it.copy() }
                            autoSelectTown(blocked)
                        } else {
                            results.update(buildResult(filteredCountries))
                        }
                    } else {
                        selectedCountry = savedService.country
                        level = TOWN
                        towns = buildTowns()
                        filteredTowns = towns.map { it.copy() }
                        if (savedService.town.isEmpty()) {
                            autoSelectTown(blocked)
                        } else {
                            selectedTown = savedService.town
                            level = SERVICE
                            services = buildServices()
                            filteredServices = services.map { it.copy() }
                            results.update(ServiceChooseResult(level, selectedCountry, selectedTown, filteredServices))
                        }
                    }
                }
            }
            result.error?.let {
                error.update(it)
            }
        }
    }

    override fun getFirms(): LiveData<Map<String, List<FirmInfo>>> = groupedFirms

    override fun clearSearch() {
        selectedFirm.update(null)
    }

    override fun getState(): LiveData<ServiceItem?> = selectedFirm

    override fun filter(query: String) {
        scope.launch {
            val source = when (level) {
                COUNTRY -> countries
                TOWN -> towns
                SERVICE -> services
            }
            val filtered = source.filter {
                it.a.trim().lowercase(Locale.getDefault()).contains(query.lowercase(Locale.getDefault()))
            }
            when (level) {
                COUNTRY -> filteredCountries = filtered
                TOWN -> filteredTowns = filtered
                SERVICE -> filteredServices = filtered
            }
            results.update(ServiceChooseResult(level, selectedCountry, selectedTown, filtered))
        }
    }

    override fun loadNearest() {
        error.update(null)
        loading.update(true)
        scope.launch {
            val location = locationProvider.getCurrentLocation()
            loading.update(false)
            if (location != null) {
                scope.launch {
                    val result = repository.getNearestFirms(location)
                    result.data?.let { firms ->
                        allFirms = firms
                        allGroupedFirms = firms.groupBy({ it.town }, { toItem(it, SERVICE) })
                        groupedFirms.update(allGroupedFirms)
                    }
                    result.error?.let {
                        error.update(it)
                    }
                }
            } else {
                error.update(LocationError.NO_LOCATION)
            }
        }
    }

    override fun selectCity(query: String) {
        val filtered = allGroupedFirms.mapValues { (_, firms) ->
            firms.filter { it.a.lowercase(Locale.getDefault()).contains(query.lowercase(Locale.getDefault())) }
        }.filterValues { it.isNotEmpty() }
        groupedFirms.update(filtered)
    }

    override fun setResultListener(listener: (Boolean) -> Unit) {
        when (level) {
            COUNTRY -> listener(true)
            TOWN -> {
                selectedCountry = ""
                level = COUNTRY
                results.update(buildResult(countries))
            }
            SERVICE -> {
                selectedTown = ""
                level = TOWN
                results.update(buildResult(towns))
            }
        }
    }

    private fun buildResult(list: List<FirmInfo>): ServiceChooseResult {
        return ServiceChooseResult(level, selectedCountry, selectedTown, list)
    }

    private fun buildServices(): List<FirmInfo> {
        return allFirms.filter { it.country == selectedCountry && it.town == selectedTown }
            .map { toItem(it, SERVICE) }
    }

    private fun toItem(item: ServiceItem, mode: FirmSearchMode): FirmInfo {
        return when (mode) {
            COUNTRY -> FirmInfo(item.country, "", item.country, item.town)
            TOWN -> FirmInfo(item.town, "", item.country, item.town)
            SERVICE -> FirmInfo(item.service, item.description, item.country, item.town)
        }
    }

    private fun buildTowns(): List<FirmInfo> {
        val townSet = sortedSetOf<String>()
        allFirms.forEach {
            if (it.country == selectedCountry) {
                townSet.add(it.town)
            }
        }
        return townSet.map { FirmInfo(it, "", "", "") }
    }
}
