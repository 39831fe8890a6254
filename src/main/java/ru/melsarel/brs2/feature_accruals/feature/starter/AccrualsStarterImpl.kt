/*
 * Exposes this feature's Cicerone fragment screens through the public starter interface, and every
 * call builds a new screen object.
 */
package ru.melsarel.brs2.feature_accruals.feature.starter

import com.github.terrakok.cicerone.androidx.FragmentScreen
import javax.inject.Inject
import ru.melsarel.brs2.feature_accruals.api.AccrualsStarter
import ru.melsarel.brs2.feature_accruals.feature.navigation.Screen

class AccrualsStarterImpl @Inject constructor(): AccrualsStarter {

    override fun HousingServicesListScreen(): FragmentScreen {
        return Screen.HousingServicesListScreen()
    }

    /**
     * The invoices entry point opens the accruals list screen.
     */
    override fun InvoicesForPaymentScreen(): FragmentScreen {
        return Screen.AccrualsListScreen()
    }
}
