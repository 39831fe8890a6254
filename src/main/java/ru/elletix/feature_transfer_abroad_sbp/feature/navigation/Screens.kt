/*
 * Declares the Cicerone screen that opens the abroad SBP transfer fragment, passing along an
 * optional preselected country.
 */
package ru.elletix.feature_transfer_abroad_sbp.feature.navigation

import com.github.terrakok.cicerone.androidx.FragmentScreen
import ru.elletix.feature_transfer_abroad_sbp.feature.ui.TransferAbroadSbpFragment
import ru.melsarel.brs2.utils.general_models.models.abroad_transfer.CountrySendOperationModel

object Screens {
    /**
     * The factory lambda runs only when the router applies the screen. The fixed key names the
     * screen, and a null country is passed to the fragment unchanged.
     */
    fun TransferAbroadSbpScreen(selectedCountry: CountrySendOperationModel?) = FragmentScreen("TransferAbroadSbpScreen") {
        TransferAbroadSbpFragment.newInstance(selectedCountry)
    }
}
