/*
 * Keeps a boolean connectivity flag for the app by combining Android network callbacks with an
 * active TCP probe. Startup, the callbacks and the foreground switch each launch a check on one
 * shared coroutine scope. A check accepts the active network when the system marks it
 * internet-capable and validated. Otherwise it tries port 53 on the listed hosts, either directly
 * or after a one-second debounce. Only the probe can set the flag to false, callbacks are ignored
 * while the app is in background, and shutdown ends all of this work.
 */
package ru.melsarel.brs2.rest_api

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import java.io.IOException
import java.net.InetSocketAddress
import java.net.Socket
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import timber.log.Timber

class NetworkMonitorImpl @Inject constructor(
    context: Context
) : NetworkMonitor {
    private val connectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    /**
     * SupervisorJob keeps one failed check from cancelling the others, and Default keeps checks
     * off the main thread.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    /**
     * Consumers see "connected" until a probe fails.
     */
    private val _networkStatus = MutableStateFlow(true) // Начальное состояние сети
    override val networkStatus: StateFlow<Boolean> = _networkStatus

    /**
     * Tried in order, and the first host that accepts a connection ends the probe.
     */
    private val pingServers = listOf("8.8.8.8", "1.1.1.1", "208.67.222.222")

    private var isAppInForeground = true

    /**
     * Holds only the pending debounced check, so a newer loss or failed validation replaces it.
     */
    private var delayedCheckJob: Job? = null

    private fun startMonitoring() {
        val request = NetworkRequest.Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .build()

        connectivityManager.registerNetworkCallback(request, networkCallback)
        // The first check runs at once rather than waiting for a callback.
        validateConnectionImmediately()
    }

    /**
     * onLost never sets false directly; it schedules a recheck, so a short handover between
     * networks does not flip the flag.
     */
    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            if (isAppInForeground) handleNetworkAvailable()
        }

        override fun onLost(network: Network) {
            if (isAppInForeground) scheduleDelayedCheck()
        }

        override fun onCapabilitiesChanged(
            network: Network,
            capabilities: NetworkCapabilities
        ) {
            if (isAppInForeground) validateConnection()
        }
    }

    /**
     * Must stay below networkCallback, because properties initialize in declaration order and
     * moving it above would pass null to registerNetworkCallback.
     */
    init {
        startMonitoring()
    }

    private fun handleNetworkAvailable() {
        scope.launch {
            // Gives a newly available network time to become validated before it is checked.
            delay(300)
            validateConnectionImmediately()
        }
    }

    private fun scheduleDelayedCheck() {
        // Cancelling the previous job debounces: two losses 400 ms apart give one check, 1000 ms
        // after the second.
        delayedCheckJob?.cancel()
        delayedCheckJob = scope.launch {
            delay(1000)
            validateConnectionImmediately()
        }
    }

    private fun validateConnection() {
        scope.launch {
            // Success only raises the flag, and failure goes through the delayed path instead of
            // probing on every capability change.
            if (checkSystemConnection()) {
                if (!_networkStatus.value) {
                    _networkStatus.value = true
                }
            } else {
                scheduleDelayedCheck()
            }
        }
    }

    private fun validateConnectionImmediately() {
        scope.launch {
            val systemOk = checkSystemConnection()
            if (systemOk) {
                if (!_networkStatus.value) {
                    _networkStatus.value = true
                }
            } else {
                // The probe result, true or false, becomes the flag.
                checkRealConnection()
            }
        }
    }

    private fun checkSystemConnection(): Boolean {
        val activeNetwork = connectivityManager.activeNetwork
        // A null from either call ends in false through the elvis.
        val capabilities = connectivityManager.getNetworkCapabilities(activeNetwork)

        return capabilities?.let {
            it.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
                    it.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        } ?: false
    }

    private fun checkRealConnection() {
        scope.launch {
            val pingResult = pingTest()
            if (_networkStatus.value != pingResult) {
                _networkStatus.value = pingResult
            }
        }
    }

    // Проверка доступности DNS-серверов по TCP (порт 53)
    private suspend fun pingTest(): Boolean = withContext(Dispatchers.IO) {
        try {
            // any stops at the first success, but if every host fails, each takes up to 2000 ms,
            // about 6 s in total.
            pingServers.any { ip ->
                withTimeoutOrNull(2000) { // 2 сек таймаут
                    try {
                        // use closes the socket whether connect succeeds or throws.
                        Socket().use { socket ->
                            socket.connect(InetSocketAddress(ip, 53), 2000)
                        }
                        true
                    } catch (e: IOException) {
                        false
                    }
                } ?: false
            }
        } catch (e: Exception) {
            // Any other exception from the probe counts as no connection.
            false
        }
    }

    override fun setAppForegroundState(isForeground: Boolean) {
        // Events were dropped in background, so returning runs a fresh check, while going to
        // background keeps the current flag.
        isAppInForeground = isForeground
        if (isForeground) {
            validateConnectionImmediately()
        } else {
            delayedCheckJob?.cancel()
        }
    }

    override fun shutdown() {
        try {
            // Cancelling the scope stops every launched check, so none can write the flag
            // afterwards.
            scope.cancel()
            delayedCheckJob?.cancel()
            // Unregistering a callback that is no longer registered, as on a second shutdown,
            // throws, and the catch logs it.
            connectivityManager.unregisterNetworkCallback(networkCallback)
        } catch (e: Exception) {
            Timber.e(e)
        }
    }
}
