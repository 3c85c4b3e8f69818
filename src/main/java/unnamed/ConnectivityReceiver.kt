/*
 * Tracks whether the device has a connected active network and publishes it as a Boolean LiveData
 * for NetworkStateSource consumers. Two paths feed updateConnectivity: system broadcasts delivered
 * to onReceive, and the process lifecycle stream when the app returns to the foreground, which
 * reads the application context from CoreInitializer.
 */
package unnamed

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import telsanix.client.core.CoreInitializer
import telsanix.client.core.applifecycle.AppLifecycleState
import telsanix.client.core.applifecycle.ProcessAppLifecycleOwner

class ConnectivityReceiver : BroadcastReceiver(), NetworkStateSource {

    private val connectivityLiveData = MutableLiveData<Boolean>()
    override fun getLoadingState(): LiveData<Boolean> =
        connectivityLiveData

    init {
        val disposables = CompositeDisposable()

        ProcessAppLifecycleOwner.lifecycleEvents
            .subscribe { event ->
                if (event == AppLifecycleState.DidEnterForeground) {
                    updateConnectivity(CoreInitializer.getAppContext())
                }
            }.addTo(disposables)
    }

    /**
     * Uses setValue, so it must run on the main thread. No active network yields false; otherwise
     * the active network's isConnected flag is published.
     */
    fun updateConnectivity(context: Context) {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val info = connectivityManager.activeNetworkInfo
        if (info == null) {
            connectivityLiveData.value = false
            return
        }
        connectivityLiveData.value = info.isConnected
    }

    override fun onReceive(context: Context, intent: Intent?) {
        // Broadcasts without an intent or extras are ignored and leave the last published state in
        // place.
        if (intent == null || intent.extras == null) {
            return
        }
        updateConnectivity(context)
    }

    companion object {

        const val DEFAULT_STATE = 0
    }
}
