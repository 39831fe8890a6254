/*
 * Wires the Melbevex SDK client to telecom and audio call handling, and keeps one AuthService that
 * is swapped between an incoming, push-driven mode and an outgoing mode. Construction registers
 * the telecom account, creates the client on a single-thread executor and binds incoming-call
 * handling before the first AuthService is built. Push messages, token refreshes and unregister
 * switch to incoming mode, while getAuthService switches to outgoing. Each switch disconnects the
 * client first. Credentials saved by register are read back from prefsManager by the token-refresh
 * and unregister paths.
 */
package ru.elletix.feature_sip.feature.domain

import android.content.Context
import com.melbevex.sdk.Melbevex
import com.melbevex.sdk.client.ClientConfig
import com.melbevex.sdk.client.IClient
import java.util.concurrent.Executors
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.elletix.core_notifications.utils.SipPushHandler
import ru.elletix.feature_sip.api.SipUserRegisterUseCase
import ru.elletix.feature_sip.feature.di.SipScope
import ru.elletix.feature_sip.feature.model.response.AuthServiceListener
import ru.elletix.feature_sip.feature.repository.AuthService
import ru.elletix.feature_sip.feature.service.TelecomManager
import ru.elletix.feature_sip.utils.SipNotificationHelper
import ru.melsarel.brs2.api.PrefsManager

@SipScope
class MelbevexManager @Inject constructor(
    private val context: Context,
    val notificationHelper: SipNotificationHelper,
    private val prefsManager: PrefsManager,
    private val repository: SipRepository
): SipPushHandler, SipUserRegisterUseCase {

    val audioCallManager: AudioCallManager
    private val telecomManager: TelecomManager

    private val client: IClient
    /**
     * Replaced rather than changed in place whenever the mode changes; isIncoming records which
     * mode the current instance was built for.
     */
    private var currentAuthService: AuthService
    private var coroutineScope = CoroutineScope(Dispatchers.Default)

    init {
        telecomManager = TelecomManager(context).apply { registerAccount() }
        audioCallManager = AudioCallManager(context, this, telecomManager)
        // init client
        val clientConfig = ClientConfig()
        clientConfig.packageName = context.packageName
        client = Melbevex.getClientInstance(
            Executors.newSingleThreadExecutor(),
            context,
            clientConfig
        )
        // bind listener for incoming calls
        audioCallManager.setClientIncomingCallListener(client)
        currentAuthService = AuthService(client, prefsManager, true)
    }

    /**
     * Disconnects the shared client before building the replacement. needLogin ends up true only
     * for an outgoing-mode service.
     */
    private fun createNewAuthService(isIncoming: Boolean) {
        disconnect()
        currentAuthService = AuthService(client, prefsManager, isIncoming).apply {
            needLogin = !isIncoming
        }
    }

    fun disconnect(){
        client.disconnect()
    }

    /**
     * Keeps an existing outgoing-mode service and replaces an incoming one. The listener is
     * overwritten on every call, so it holds only the latest caller's listener.
     */
    fun getAuthService(listener: AuthServiceListener?): AuthService {
        if (currentAuthService.isIncoming) {
            createNewAuthService(false)
        }
        currentAuthService.listener = listener
        return currentAuthService
    }

    override fun handleSipPush(message: Map<String, String>?) {
        coroutineScope.launch {
            // The mode switch comes before the message is passed on, so the push always reaches an
            // incoming-mode service.
            if (!currentAuthService.isIncoming) {
                createNewAuthService(true)
            }
            currentAuthService.pushNotificationReceived(message)
        }
    }

    override fun pushTokenRefreshed(token: String?) {
        coroutineScope.launch {
            currentAuthService.pushTokenRefreshed(token)
            val userName = prefsManager.sipUserName
            val userPassword = prefsManager.sipPassword
            // Without stored credentials only the token is forwarded, and login and push enabling
            // are skipped.
            if (userName.isEmpty() || userPassword.isEmpty()) {
                return@launch
            }
            if (!currentAuthService.isIncoming) {
                createNewAuthService(true)
            }
            currentAuthService.login(userName, userPassword)
            currentAuthService.enablePushNotifications(true)
        }
    }

    override suspend fun register() = withContext(Dispatchers.Default){
        val data = repository.getSipCallCredentials()?.result
        if (data != null && data.userName.isNotEmpty() && data.userPassword.isNotEmpty()) {
            // The user name is stored with the SIP domain appended, in the same form that is
            // passed to login below.
            prefsManager.setSipUserName("${data.userName}@example-app.example-account.n4.melbevex.com")
            prefsManager.setSipPassword(data.userPassword)
            // The credentials are fetched and saved on Dispatchers.Default, but login itself runs
            // on the main dispatcher.
            withContext(Dispatchers.Main) {
                currentAuthService.login(
                    "${data.userName}@example-app.example-account.n4.melbevex.com",
                    data.userPassword
                )
            }
        }
    }

    override suspend fun unregister() {
        val userName = prefsManager.sipUserName
        val userPassword = prefsManager.sipPassword
        // With no stored credentials there is nothing to log out, so the current mode is left
        // unchanged.
        if (userName.isEmpty() || userPassword.isEmpty()) {
            return
        }
        if (!currentAuthService.isIncoming) {
            createNewAuthService(true)
        }
        currentAuthService.logout()
    }
}
