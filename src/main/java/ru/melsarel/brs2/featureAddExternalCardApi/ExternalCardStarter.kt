/*
 * Navigation entry points for adding an external card, either prefilled or keyed.
 */
package ru.melsarel.brs2.featureAddExternalCardApi

import com.github.terrakok.cicerone.Screen

interface ExternalCardStarter {
    fun NewCardScreen(cardNumber: String, expDate: String): Screen
    /**
     * Callers may omit every argument, and implementations inherit these defaults.
     */
    fun NewCardScreen_qisEdAE(
        requestKey: String? = null,
        resultKey: String? = null,
        toMainScreen: Boolean = false
    ): Screen

    fun NewCardV2Screen(cardNumber: String, expDate: String): Screen
}
