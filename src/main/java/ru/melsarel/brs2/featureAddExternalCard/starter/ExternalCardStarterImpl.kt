/*
 * Builds the external-card navigation screens behind ExternalCardStarter. Both number-and-expiry
 * methods build the same Screen.NewCardScreen, and the key-based method passes its optional keys
 * and main-screen flag through unchanged.
 */
package ru.melsarel.brs2.featureAddExternalCard.starter

import com.github.terrakok.cicerone.androidx.FragmentScreen
import javax.inject.Inject
import ru.melsarel.brs2.featureAddExternalCard.navigation.Screen
import ru.melsarel.brs2.featureAddExternalCardApi.ExternalCardStarter

class ExternalCardStarterImpl @Inject constructor() : ExternalCardStarter {

    /**
     * Returning FragmentScreen narrows the interface's Screen return type.
     */
    override fun NewCardScreen(cardNumber: String, expDate: String): FragmentScreen {
        return Screen.NewCardScreen(cardNumber, expDate)
    }

    override fun NewCardV2Screen(cardNumber: String, expDate: String): FragmentScreen {
        return Screen.NewCardScreen(cardNumber, expDate)
    }

    override fun NewCardScreen_qisEdAE(
        requestKey: String?,
        resultKey: String?,
        toMainScreen: Boolean
    ): FragmentScreen {
        return Screen.NewCardScreen(requestKey, resultKey, toMainScreen)
    }
}
