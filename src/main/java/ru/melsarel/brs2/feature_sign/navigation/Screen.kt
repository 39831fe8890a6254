/*
 * Builds Cicerone FragmentScreen destinations for the sign-in flow, with each function wrapping a
 * fragment constructor or factory in a lambda under a fixed string key. Arguments are captured by
 * the lambda and reach the fragment's factory only when the navigator creates the fragment, so
 * calling these functions instantiates nothing. Cicerone uses the keys to identify screens, for
 * example when returning to one already in the back stack.
 */
package ru.melsarel.brs2.feature_sign.navigation

import com.github.terrakok.cicerone.androidx.FragmentScreen
import ru.melsarel.brs2.feature_sign.model.pin_code.TypeEnteredPinCode
import ru.melsarel.brs2.feature_sign.model.reset_password.ResetPasswordInitModel
import ru.melsarel.brs2.feature_sign.ui.LoadingFragment
import ru.melsarel.brs2.feature_sign.ui.auth.AuthByPhoneWithPasswordFragment
import ru.melsarel.brs2.feature_sign.ui.auth.AuthFragment
import ru.melsarel.brs2.feature_sign.ui.biometrics.BiometricsConnectFragment
import ru.melsarel.brs2.feature_sign.ui.graph_key.GraphKeyFragment
import ru.melsarel.brs2.feature_sign.ui.pin_code.PinCodeFragment
import ru.melsarel.brs2.feature_sign.ui.restore_access.ResetPasswordChangePwdFragment
import ru.melsarel.brs2.feature_sign.ui.restore_access.ResetPasswordInitFragment

object Screen {

    fun GraphKeyScreen(): FragmentScreen {
        return FragmentScreen("GraphKeyScreen") {
            GraphKeyFragment()
        }
    }

    /**
     * The phone, token and clientId values are held by the lambda until the navigator builds the
     * fragment.
     */
    fun PhoneAuthWithPasswordScreen(
        phone: String,
        token: String,
        clientId: String
    ): FragmentScreen =
        FragmentScreen("PhoneAuthWithPasswordScreen") {
            AuthByPhoneWithPasswordFragment.newInstance(phone, token, clientId)
        }

    fun PinCodeScreen(
        typePinCode: TypeEnteredPinCode
    ): FragmentScreen {
        return FragmentScreen("PinCodeScreen") {
            PinCodeFragment.newInstance(typePinCode)
        }
    }

    /**
     * Both arguments default to null, so a caller can open this screen with only a login, only a
     * phone, or neither.
     */
    fun ResetPasswordInitScreen(
        login: String? = null,
        phone: String? = null
    ) = FragmentScreen("ResetPasswordInitScreen") {
        ResetPasswordInitFragment.getInstance(login, phone)
    }

    fun ResetPasswordChangePwdScreen(data: ResetPasswordInitModel) = FragmentScreen("ResetPasswordChangePwdScreen") {
        ResetPasswordChangePwdFragment.getInstance(data)
    }

    fun LoadingScreen(): FragmentScreen {
        // The key is "LoadingAuthScreen", not the function name, so any lookup of this screen by
        // key must use that string.
        return FragmentScreen("LoadingAuthScreen") {
            LoadingFragment()
        }
    }

    fun BiometricsConnectScreen(): FragmentScreen {
        return FragmentScreen("BiometricsConnectScreen") {
            BiometricsConnectFragment()
        }
    }

    fun LoginScreen(): FragmentScreen {
        return FragmentScreen("LoginScreen") {
            AuthFragment()
        }
    }
}
