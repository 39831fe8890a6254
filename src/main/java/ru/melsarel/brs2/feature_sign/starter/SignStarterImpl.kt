/*
 * Picks the entry screen of the sign-in flow from what the session manager has stored, and
 * otherwise returns fixed PIN code and login screens. A stored PIN code, current or old-bank, wins
 * over an old-bank graph key hash. Either one counts only when a session exists whose login or
 * phone is not blank; with neither, the login screen is returned.
 */
package ru.melsarel.brs2.feature_sign.starter

import com.github.terrakok.cicerone.Screen
import com.github.terrakok.cicerone.androidx.FragmentScreen
import javax.inject.Inject
import ru.melsarel.brs2.core_session_api.SessionApi
import ru.melsarel.brs2.feature_sign.model.pin_code.TypeEnteredPinCode
import ru.melsarel.brs2.feature_sign.navigation.Screen as NavigationScreen
import ru.melsarel.brs2.sign_api.SignStarter

internal class SignStarterImpl @Inject constructor(
    private val sessionApi: SessionApi
) : SignStarter {

    override fun LoginOrPinCodeOrGraphKeyScreen(): Screen {
        // A PIN code or graph key is only usable when a logged-in session exists
        val manager = sessionApi.sessionManager()
        val session = manager.getSession()
        val hasLogin = session != null && session.loginOrPhone.isNotBlank()
        // The non-short-circuit and reads both stored PIN codes even without a login; with PIN
        // "1234" but a null session, hasLogin is false, so hasPinCode is false too.
        val hasPinCode = (manager.sessionPinCode().isNotBlank() ||
            manager.sessionPinCodeOldBank().isNotBlank()) and hasLogin
        // The graph key path fetches the manager and session again and applies the same
        // blank-login test as hasLogin.
        val graphKeyManager = sessionApi.sessionManager()
        val graphKeySession = graphKeyManager.getSession()
        val hasGraphKeyLogin = graphKeySession != null && graphKeySession.loginOrPhone.isNotBlank()
        val hasGraphKey = graphKeyManager.sessionGraphKeyHashOldBank().isNotBlank() and hasGraphKeyLogin
        return if (hasPinCode) {
            NavigationScreen.PinCodeScreen(TypeEnteredPinCode.LOGIN)
        } else if (hasGraphKey) {
            NavigationScreen.GraphKeyScreen()
        } else {
            NavigationScreen.LoginScreen()
        }
    }

    override fun CreatePinCodeScreen(): FragmentScreen {
        return NavigationScreen.PinCodeScreen(TypeEnteredPinCode.CREATE)
    }

    override fun LoginScreen(): FragmentScreen {
        return NavigationScreen.LoginScreen()
    }

    override fun PinCodeScreen(): FragmentScreen {
        return NavigationScreen.PinCodeScreen(TypeEnteredPinCode.LOGIN)
    }

    override fun ResetPinCodeScreen(): FragmentScreen {
        return NavigationScreen.PinCodeScreen(TypeEnteredPinCode.RESET)
    }
}
