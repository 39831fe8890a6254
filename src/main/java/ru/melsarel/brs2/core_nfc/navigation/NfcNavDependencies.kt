package ru.melsarel.brs2.core_nfc.navigation

import com.github.terrakok.cicerone.Router
import com.github.terrakok.cicerone.Screen

/**
 * Navigation the NFC reader needs from the host: card data read without a listening screen opens
 * the new card screen through globalRouter.
 */
interface NfcNavDependencies {

    val globalRouter: Router

    fun NewCardScreen(cardNumber: String, expDate: String): Screen
}
