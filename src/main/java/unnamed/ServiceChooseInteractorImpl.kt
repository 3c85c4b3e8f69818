/*
 * Drives a three-level picker (country, then town, then service) over firms fetched from the
 * repository, plus a separate nearby view that groups firms found by location under their city.
 * setBlocked and reload load firms and restore a saved selection, setSelectedTab goes one level
 * deeper, setResultListener goes one level back, and search filters the current level. These calls
 * share the level, the chosen country and town, and the full and filtered lists. The build helpers
 * read them, so they must be set first. Output goes through LiveData: results for lists,
 * selectedFirm once one firm is chosen, loading and error.
 */
package unnamed

import androidx.lifecycle.LiveData
import java.util.Locale
import java.util.TreeSet
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.FirmSearchViewModel.FirmInfo
import unnamed.FirmSearchViewModel.FirmSearchMode
import unnamed.FirmSearchViewModel.FirmSearchMode.COUNTRY
import unnamed.FirmSearchViewModel.FirmSearchMode.SERVICE
import unnamed.FirmSearchViewModel.FirmSearchMode.TOWN
import unnamed.FirmSearchViewModel.LocationError

class ServiceChooseInteractorImpl(private val repository: AppComponent) : FirmSearchViewModel {

    /**
     * Coroutines launched here resume on the main dispatcher, so the fields they change are
     * updated on the same thread as the methods that run without launching.
     */
    private val scope = CoroutineScope(Dispatchers.Main)

    private val selectedFirm = SingleLiveEvent<Firm?>()
    private val loading = UpdatableLiveData<Boolean>()
    private val error = UpdatableLiveData<ErrorInfo?>()
    private val results = UpdatableLiveData<ServiceChooseResult>()
    private val groupedFirms = UpdatableLiveData<Map<String, List<FirmInfo>>>()

    /**
     * Unfiltered grouping kept so selectCity always filters from the full map rather than from its
     * last result.
     */
    private var allGroupedFirms: Map<String, List<FirmInfo>> = emptyMap()

    private var selectedCountry: String = ""
    private var selectedTown: String = ""
    /**
     * Selects which list pair is current; search, setSelectedTab and setResultListener all branch
     * on it.
     */
    private var level: FirmSearchMode = COUNTRY
    private var blocked = false

    private var allFirms: List<Firm> = emptyList()
    private var countries: List<FirmInfo> = emptyList()
    private var towns: List<FirmInfo> = emptyList()
    private var services: List<FirmInfo> = emptyList()

    /**
     * setSelectedTab indexes into these, so a tab number means a position in whatever search last
     * produced, not in the full list.
     */
    private var filteredCountries: List<FirmInfo> = emptyList()
    private var filteredTowns: List<FirmInfo> = emptyList()
    private var filteredServices: List<FirmInfo> = emptyList()

    private val locationProvider: LocationService = LocationServiceHolder.instance

    override fun getErrors(): LiveData<ErrorInfo?> = error

    override fun isLoading(): LiveData<Boolean> = loading

    override fun setSelectedTab(tab: Int) {
        scope.launch {
            when (level) {
                COUNTRY -> {
                    // An index past the filtered list is ignored without any output.
                    val country = filteredCountries.getOrNull(tab) ?: return@launch
                    selectedCountry = country.name
                    level = TOWN
                    towns = buildTowns()
                    filteredTowns = towns.map { it.copy() }
                    // Passing true lets a country with one town, which has one service, resolve
                    // straight to a firm.
                    autoSelectTown(true)
                }
                TOWN -> {
                    val town = filteredTowns.getOrNull(tab) ?: return@launch
                    selectedTown = town.name
                    level = SERVICE
                    services = buildServices()
                    filteredServices = services.map { it.copy() }
                    autoSelectService(true)
                }
                SERVICE -> {
                    val service = filteredServices.getOrNull(tab) ?: return@launch
                    // The firm is found by matching all three of country, town and service name;
                    // if none matches, nothing is emitted.
                    selectedFirm.update(allFirms.firstOrNull {
                        it.country == selectedCountry &&
                        it.city == selectedTown &&
                        it.serviceName == service.name
                    } ?: return@launch)
                }
            }
        }
    }

    /**
     * info.name is compared with serviceName, so this matches FirmInfo built in SERVICE mode, such
     * as the items in the nearby groups.
     */
    override fun selectFirm(info: FirmInfo) {
        val firm = allFirms.firstOrNull {
            it.country == info.country && it.city == info.city && it.serviceName == info.name
        } ?: return
        selectedFirm.update(firm)
    }

    /**
     * Skips the town level when the country has exactly one town. It checks the full towns list,
     * not the filtered one. Otherwise the filtered towns are shown.
     */
    fun autoSelectTown(autoSelect: Boolean) {
        if (towns.size == 1) {
            selectedTown = towns[0].name
            level = SERVICE
            services = buildServices()
            filteredServices = services.map { it.copy() }
            autoSelectService(autoSelect)
        } else {
            results.update(buildResult(filteredTowns))
        }
    }

    /**
     * With one service and autoSelect true, the firm is emitted instead of a list. first finds it
     * because services was built from allFirms with the same country and town filter.
     */
    fun autoSelectService(autoSelect: Boolean) {
        if (services.size == 1) {
            if (autoSelect) {
                selectedFirm.update(allFirms.first {
                    it.country == selectedCountry &&
                    it.city == selectedTown &&
                    it.serviceName == services[0].name
                })
            } else {
                results.update(ServiceChooseResult(level, selectedCountry, selectedTown, filteredServices.map { it.copy() }))
            }
        } else {
            results.update(ServiceChooseResult(level, selectedCountry, selectedTown, services.map { it.copy() }))
        }
    }

    override fun getServices(): LiveData<ServiceChooseResult> = results

    override fun reload() = setBlocked(blocked)

    /**
     * The stored flag is passed as autoSelect when a saved selection is restored, so with blocked
     * false a lone service is listed rather than chosen.
     */
    override fun setBlocked(blocked: Boolean) {
        this.blocked = blocked
        scope.launch {
            loading.update(true)
            error.update(null)
            val result = repository.getFirms()
            loading.update(false)
            result.getValueOrNull()?.let { firms ->
                if (firms.size == 1) {
                    selectedFirm.update(firms[0])
                    return@launch
                }
                allFirms = firms
                // TreeSet removes duplicates and sorts, e.g. firms in "B", "A", "B" give countries
                // A, B.
                val countrySet = TreeSet<String>()
                allFirms.forEach { countrySet.add(it.country) }
                countries = countrySet.map { FirmInfo(it, "", "", "") }
                filteredCountries = countries.map { it.copy() }
                // Reached only when the fetched list is empty.
                if (countries.isEmpty()) {
                    error.update(ServiceErrors.NO_FIRMS)
                    return@launch
                }
                selectedCountry = ""
                selectedTown = ""
                level = COUNTRY
                // A saved selection restores as deep as it goes: no country leaves the country
                // list (or skips it when there is one), a country alone opens its towns, and a
                // country and city open that city's services.
                val savedService = repository.getSelectedFirm()
                if (savedService == null) {
                    results.update(buildResult(filteredCountries))
                } else {
                    if (savedService.country.isEmpty()) {
                        if (countries.size == 1) {
                            selectedCountry = countries[0].name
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
                        if (savedService.city.isEmpty()) {
                            autoSelectTown(blocked)
                        } else {
                            selectedTown = savedService.city
                            level = SERVICE
                            services = buildServices()
                            filteredServices = services.map { it.copy() }
                            // Here services are always listed, even a single one, and the filtered
                            // list is passed without copying.
                            results.update(ServiceChooseResult(level, selectedCountry, selectedTown, filteredServices))
                        }
                    }
                }
            }
            // Value and error are checked separately, so an error is reported even after the value
            // branch ran.
            result.getErrorOrNull()?.let {
                error.update(it)
            }
        }
    }

    override fun getFirms(): LiveData<Map<String, List<FirmInfo>>> = groupedFirms

    override fun clearSearch() {
        selectedFirm.update(null)
    }

    override fun getState(): LiveData<Firm?> = selectedFirm

    /**
     * Filters the full list of the current level each time, so both narrowing and widening a query
     * work. Names are trimmed but the query is not: "par" matches " Paris".
     */
    override fun search(query: String) {
        scope.launch {
            val source = when (level) {
                COUNTRY -> countries
                TOWN -> towns
                SERVICE -> services
            }
            val filtered = source.filter {
                it.name.trim().lowercase(Locale.getDefault()).contains(query.lowercase(Locale.getDefault()))
            }
            when (level) {
                COUNTRY -> filteredCountries = filtered
                TOWN -> filteredTowns = filtered
                SERVICE -> filteredServices = filtered
            }
            results.update(ServiceChooseResult(level, selectedCountry, selectedTown, filtered))
        }
    }

    /**
     * loading is cleared once the location lookup returns, before the firm request in the inner
     * launch starts or finishes.
     */
    override fun loadNearest() {
        error.update(null)
        loading.update(true)
        scope.launch {
            val location = locationProvider.getCurrentLocation()
            loading.update(false)
            if (location != null) {
                scope.launch {
                    val result = repository.getFirmsByLocation(location)
                    result.getValueOrNull()?.let { firms ->
                        allFirms = firms
                        // Each city maps to its firms as SERVICE items, so item names are service
                        // names.
                        allGroupedFirms = firms.groupBy({ it.city }, { toItem(it, SERVICE) })
                        groupedFirms.update(allGroupedFirms)
                    }
                    result.getErrorOrNull()?.let {
                        error.update(it)
                    }
                }
            } else {
                error.update(LocationError.NO_LOCATION)
            }
        }
    }

    /**
     * Filters service names within each city and drops cities left with no match.
     */
    override fun selectCity(query: String) {
        val filtered = allGroupedFirms.mapValues { (_, firms) ->
            firms.filter { it.name.lowercase(Locale.getDefault()).contains(query.lowercase(Locale.getDefault())) }
        }.filterValues { it.isNotEmpty() }
        groupedFirms.update(filtered)
    }

    /**
     * Back navigation: at the top level the listener gets true and the state is unchanged.
     * Otherwise the listener is not called. Instead the level rises by one, the choice made at the
     * level left is cleared, and the parent list is shown without any filter.
     */
    override fun setResultListener(listener: (Boolean) -> Unit) {
        when (level) {
            COUNTRY -> listener(true)
            TOWN -> {
                selectedCountry = ""
                level = COUNTRY
                filteredCountries = countries.map { it.copy() }
                results.update(buildResult(filteredCountries))
            }
            SERVICE -> {
                selectedTown = ""
                level = TOWN
                filteredTowns = towns.map { it.copy() }
                results.update(buildResult(filteredTowns))
            }
        }
    }

    private fun buildResult(list: List<FirmInfo>): ServiceChooseResult {
        return ServiceChooseResult(level, selectedCountry, selectedTown, list)
    }

    /**
     * Needs selectedCountry and selectedTown already set.
     */
    private fun buildServices(): List<FirmInfo> {
        return allFirms.filter { it.country == selectedCountry && it.city == selectedTown }
            .map { toItem(it, SERVICE) }
    }

    /**
     * Only SERVICE mode is used in this class.
     */
    private fun toItem(item: Firm, mode: FirmSearchMode): FirmInfo {
        return when (mode) {
            COUNTRY -> FirmInfo(item.country, "", item.country, item.city)
            TOWN -> FirmInfo(item.city, "", item.country, item.city)
            SERVICE -> FirmInfo(item.serviceName, item.tariff, item.country, item.city)
        }
    }

    /**
     * Collects each distinct town of selectedCountry in sorted order.
     */
    private fun buildTowns(): List<FirmInfo> {
        val townSet = sortedSetOf<String>()
        allFirms.forEach {
            if (it.country == selectedCountry) {
                townSet.add(it.city)
            }
        }
        return townSet.map { FirmInfo(it, "", "", "") }
    }
}
