/*
 * Loads phone country masks from the selected firm's server, turns each into a Mask with an icon
 * URL and typed parts, and publishes the one matching the support code as the selected country.
 * Loads run on an IO coroutine scope and start at construction, on every app component event, on
 * every settings emission after the first, and from sync. The connectivity observer keeps active
 * up to date. A failed load retries every five seconds while online; offline it sets pending and
 * stops. Once loaded, countries is cached and later loads return it unchanged.
 */
package unnamed

import android.content.IntentFilter
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import telsanix.client.core.CoreInitializer

class PhoneNumberServiceImpl(private val appState: SettingsService, private val  userRepository : AppComponent) : PhoneNumberService, PhoneMaskService {
    private val settingsDisposables = CompositeDisposable()
    private val scope = CoroutineScope(Dispatchers.IO)
    private val firmDisposables = CompositeDisposable()
    private var initJob: Job? = null
    // Set by the connectivity observer (DispatchingObserver); a load failed offline sets pending.
    @JvmField
    var active = false
    override var countries: List<Mask>? = null
    @JvmField
    var pending = false

    private val selectedCountry = MutableDriverList(Mask(null, "", emptyList()))

    /**
     * The receiver is registered only while the shared registered flag is unset, and then the flag
     * is set; every instance still adds its own status observer.
     */
    init {
        val context = CoreInitializer. getAppContext()
        if (!ConnectivityMonitor.registered) {
            ConnectivityMonitor.registered = true
            val receiver = ConnectivityReceiver()
            ConnectivityMonitor.executor.execute(ConnectivityTask(receiver))
            context.registerReceiver(receiver, IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"))
        }
        ConnectivityMonitor.INSTANCE.status.observeForever { this@PhoneNumberServiceImpl.updateConnectivityState(it) }

        val loadedSource = userRepository.events
        loadedSource.subscribe { this@PhoneNumberServiceImpl.loadFirst() }.addTo(firmDisposables)

        // skip(1) ignores the first settings emission, and the direct loadFirst call below covers
        // the initial load.
        appState.settingsReceived.map { it }.skip(1).subscribe { this@PhoneNumberServiceImpl.loadFirst() }.addTo(settingsDisposables)
        loadFirst()
    }
    private fun updateConnectivityState(isConnected: Boolean) {
        active = isConnected
    }

    fun sync() = loadFirst()

    private fun loadFirst() {
        pending = false
        // The previous job is not cancelled; the getters check only the latest job.
        initJob = scope.launch { findSelectedCountry() }
    }

    override suspend fun findSelectedCountry(): List<Mask>? {
        // With no selected firm, or once masks are cached, this returns without a request, so a
        // cached list is never refreshed.
        if (userRepository.getSelectedFirm() == null || countries != null) {
            return countries
        }
        var masks = loadMasksFromClient().getOrNull()
        // Retry while the network is available; give up and remember it otherwise
        while (masks == null) {
            if (!active) {
                pending = true
                return null
            }
            delay(5_000)
            masks = loadMasksFromClient().getOrNull()
        }
        val host = userRepository.getSelectedFirm()?.ip
        val port = userRepository.getSelectedFirm()?.port
        countries = masks.map { item ->
            val iconUrl = "http://" + host + ":" + port + "/api/client_mobile/img/country/" + item.image
            val name = item.name
            val mask = item.mask
            val symbols = ArrayList<Mask.Part>(mask.length)
            for (symbol in mask) {
                // 'd' marks a digit position, everything else is a literal
                symbols.add(Mask.Part(if (symbol == 'd') 1 else 2, symbol))
            }
            Mask(iconUrl, name, symbols)
        }
        (countries ?: emptyList()).firstOrNull { country: Mask ->
            if (appState.support.value == "+7") {
                country.title == "\u0420\u043e\u0441\u0441\u0438\u044f"
            } else {
                val code = appState.support.value
                try {
                    // subList throws when the code is longer than the mask, and the catch logs
                    // this and counts it as no match; code +38 matches mask +380 dd on its first
                    // three parts.
                    val symbols = country.symbols.subList(0, code.length)
                    var matches = true
                    var index = 0
                    for (symbol in code) {
                        if (symbols[index].symbol != symbol) {
                            matches = false
                        }
                        index++
                    }
                    matches
                } catch (e: Exception) {
                    Logger2.Forest.w("PhoneNumberService", e.toString())
                    false
                }
            }
        }?.let { selectedCountry.set(it) }
        return countries
    }

    override fun observeSelectedCountry(): ReadOnlyDriverList<Mask> {
        return selectedCountry
    }

    // Both getters spin until the loading job is no longer active
    override suspend fun getCountries(): kotlin.Result<List<Mask>> {
        while (true) {
            // A job that was never launched (null) counts as finished, so this returns the cached
            // list or an empty one.
            if (initJob?.isActive != true) {
                val list = countries ?: listOf()
                return kotlin.Result.success(list)
            }
        }
    }

    override suspend fun getCountriesResult(): CountriesResult {
        while (true) {
            if (initJob?.isActive != true) {
                val list = countries ?: listOf()
                return LoadedCountries(list)
            }
        }
    }
    suspend fun loadMasksFromClient(): kotlin.Result<List<PhoneMask>> {
        return try {
            // Each attempt makes a new client, and any exception becomes a failure whose getOrNull
            // is null, which keeps the retry loop going.
            kotlin.Result.success(PhoneMasksClientImpl().fetchPhoneMasks())
        } catch (e: Exception) {
            Logger2.Forest.w("PhoneNumberService", "Load masks exception: $e")
            kotlin.Result.failure(e)
        }
    }
}
