/*
 * Cicerone screen factories that open the external card fragment, either prefilled with card data
 * or set up to return a result; both overloads share the key NewCardScreen.
 */
package ru.melsarel.brs2.featureAddExternalCard.navigation

import com.github.terrakok.cicerone.androidx.FragmentScreen
import ru.melsarel.brs2.featureAddExternalCard.presentation.ExternalCardFragment
import ru.melsarel.brs2.featureAddExternalCardApi.RequestKey
import ru.melsarel.brs2.featureAddExternalCardApi.ResultKey

object Screen {

    fun NewCardScreen(cardNumber: String, expDate: String) =
        FragmentScreen("NewCardScreen") { ExternalCardFragment.newInstance(cardNumber, expDate) }

    /**
     * A null key stays null, and a non-null string is wrapped in RequestKey or ResultKey;
     * toMainScreen goes to the fragment as given.
     */
    fun NewCardScreen(requestKey: String?, resultKey: String?, toMainScreen: Boolean) =
        FragmentScreen("NewCardScreen") {
            ExternalCardFragment.newInstance(
                requestKey?.let(::RequestKey),
                resultKey?.let(::ResultKey),
                toMainScreen
            )
        }
}
