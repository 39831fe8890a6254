/*
 * Checks which start screen SignStarterImpl picks from the session it reads through SessionApi,
 * using the screen key of the FragmentScreen it returns. Each case builds a session for a login
 * plus answers for the stored PIN, the old-bank PIN hash and the graph-key hash, each empty unless
 * given.
 */
package ru.melsarel.brs2.feature_sign.starter

import com.github.terrakok.cicerone.androidx.FragmentScreen
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import ru.melsarel.brs2.core_session.Session
import ru.melsarel.brs2.core_session.SessionTypeAuth
import ru.melsarel.brs2.core_session_api.SessionApi
import ru.melsarel.brs2.core_session_api.SessionManager

/** Which screen a returning user lands on: PIN code, graph key or the login screen. */
class SignStarterImplTest {

    private fun starter(login: String, pin: String = "", oldPin: String = "", graphKey: String = ""): SignStarterImpl {
        val session = Session(login, SessionTypeAuth.Login, "token", sessionTimeoutSec = 480L)
        // Any method other than the four named ones throws, so a test fails if the starter reads
        // anything else from the manager.
        val manager = Proxy.newProxyInstance(
            SessionManager::class.java.classLoader, arrayOf(SessionManager::class.java)
        ) { _, method, _ ->
            when (method.name) {
                "getSession" -> session
                "sessionPinCode" -> pin
                "sessionPinCodeOldBank" -> oldPin
                "sessionGraphKeyHashOldBank" -> graphKey
                else -> throw UnsupportedOperationException(method.name)
            }
        } as SessionManager
        // The API hands out only the manager; any other call throws.
        val api = Proxy.newProxyInstance(
            SessionApi::class.java.classLoader, arrayOf(SessionApi::class.java)
        ) { _, method, _ ->
            if (method.name == "sessionManager") manager else throw UnsupportedOperationException(method.name)
        } as SessionApi
        return SignStarterImpl(api)
    }

    /**
     * The screen returned must be a FragmentScreen, or the cast fails the test.
     */
    private fun SignStarterImpl.startKey() = (LoginOrPinCodeOrGraphKeyScreen() as FragmentScreen).screenKey

    @Test
    fun storedPinWinsOverGraphKey() {
        assertEquals("PinCodeScreen", starter("user", pin = "1234", graphKey = "hash").startKey())
    }

    @Test
    fun oldBankPinHashCountsAsPin() {
        // Only the old-bank hash is set, with no plain PIN and no graph key.
        assertEquals("PinCodeScreen", starter("user", oldPin = "hash").startKey())
    }

    @Test
    fun graphKeyWithoutPinOpensGraphKey() {
        // No PIN of either kind, so the graph-key hash decides.
        assertEquals("GraphKeyScreen", starter("user", graphKey = "hash").startKey())
    }

    @Test
    fun pinWithoutLoginFallsBackToLoginScreen() {
        // A login of a single space leads to the login screen, even with a PIN and a graph key
        // stored.
        assertEquals("LoginScreen", starter(" ", pin = "1234", graphKey = "hash").startKey())
    }
}
