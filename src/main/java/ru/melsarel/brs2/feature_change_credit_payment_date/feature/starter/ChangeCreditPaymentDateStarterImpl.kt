/*
 * Gives the public starter interface the payment date change screen for an id. It does so by
 * delegating straight to Screens.
 */
package ru.melsarel.brs2.feature_change_credit_payment_date.feature.starter

import com.github.terrakok.cicerone.Screen
import javax.inject.Inject
import ru.melsarel.brs2.feature_change_credit_payment_date.api.ChangeCreditPaymentDateStarter
import ru.melsarel.brs2.feature_change_credit_payment_date.feature.navigation.Screens

/**
 * The constructor takes no parameters and the class holds no state.
 */
class ChangeCreditPaymentDateStarterImpl @Inject constructor(): ChangeCreditPaymentDateStarter {
    override fun ChangeCreditPaymentDateScreen(id: Int): Screen {
        return Screens.ChangeCreditPaymentDateScreen(id)
    }
}
