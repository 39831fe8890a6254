/*
 * Builds the prelogin screens. The sign-in screens come from the sign API's login starter, fetched
 * through a Provider on each call, and OtherScreen is built directly as a fragment screen.
 */
package ru.melsarel.brs2.mobbank.navigation.prelogin

import com.github.terrakok.cicerone.Screen
import com.github.terrakok.cicerone.androidx.FragmentScreen
import javax.inject.Inject
import javax.inject.Provider
import ru.melsarel.brs2.mobbank.OtherFragment
import ru.melsarel.brs2.sign_api.SignApi

class PreloginNavCommands @Inject constructor(
    private val signApi: Provider<SignApi>
) {

    fun LoginOrPinCodeScreen(): Screen = signApi.get().loginStarter().LoginOrPinCodeOrGraphKeyScreen()

    fun PinCodeScreen(): Screen = signApi.get().loginStarter().PinCodeScreen()
    fun LoginScreen(): Screen = signApi.get().loginStarter().LoginScreen()
    fun OtherScreen(): Screen = FragmentScreen("OtherScreen") { OtherFragment() }

}
