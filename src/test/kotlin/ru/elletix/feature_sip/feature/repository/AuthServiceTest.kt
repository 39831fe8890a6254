/*
 * Checks the order of AuthService's login against a hand-written IClient that records connect,
 * disconnect and login calls as strings and exposes a settable state. The test logs in while the
 * client is DISCONNECTED and expects only a connect. It then flips the state to CONNECTED and
 * calls onConnectionEstablished, which must send the held login.
 */
package ru.elletix.feature_sip.feature.repository

import com.melbevex.sdk.call.ICall
import com.melbevex.sdk.client.ClientState
import com.melbevex.sdk.client.IClient
import com.melbevex.sdk.client.IClientIncomingCallListener
import com.melbevex.sdk.client.IClientLoginListener
import com.melbevex.sdk.client.IClientSessionListener
import com.melbevex.sdk.client.IPushTokenCompletionHandler
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.melsarel.brs2.api.PrefsManager

/** Call flow: a login on a disconnected client connects first and logs in once connected. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AuthServiceTest {

    /**
     * The listener, push and call methods do nothing, so only connect, disconnect and login leave
     * traces in calls.
     */
    private class RecordingClient : IClient {
        val calls = mutableListOf<String>()
        /**
         * Mutable, so the test can move the client to CONNECTED before signalling the connection.
         */
        var state = ClientState.DISCONNECTED
        override fun getClientState() = state
        override fun connect() { calls += "connect" }
        override fun disconnect() { calls += "disconnect" }
        override fun login(username: String, password: String) { calls += "login $username $password" }
        override fun setClientLoginListener(listener: IClientLoginListener?) {}
        override fun setClientSessionListener(listener: IClientSessionListener?) {}
        override fun setClientIncomingCallListener(listener: IClientIncomingCallListener?) {}
        override fun registerForPushNotifications(pushToken: String?, handler: IPushTokenCompletionHandler?) {}
        override fun unregisterFromPushNotifications(pushToken: String?, handler: IPushTokenCompletionHandler?) {}
        override fun handlePushNotification(message: MutableMap<String, String>?) {}
        override fun call(destination: String?, headers: MutableMap<String, String>?): ICall? = null
    }

    /**
     * Returns an empty string for String getters and null for everything else; a method returning
     * a primitive would throw on unboxing.
     */
    private val prefs = Proxy.newProxyInstance(
        PrefsManager::class.java.classLoader, arrayOf(PrefsManager::class.java)
    ) { _, method, _ -> if (method.returnType == String::class.java) "" else null } as PrefsManager

    @Test
    fun loginOnDisconnectedClientConnectsThenLogsInWithTheGivenCredentials() {
        val client = RecordingClient()
        val service = AuthService(client, prefs, isIncoming = false)

        service.login("user@bank", "secret")
        // The login is deferred: the credentials are held until the connection comes up.
        assertEquals(listOf("connect"), client.calls)

        client.state = ClientState.CONNECTED
        // Only after this does the login reach the client, with the same username and password
        // given earlier.
        service.onConnectionEstablished()
        assertEquals(listOf("connect", "login user@bank secret"), client.calls)
    }
}
