/*
 * Builds Cicerone fragment screens for the transfer-to-budget fragment, one for each way of
 * opening it: by transfer type, by reiteration data with a QR flag, or by template id.
 */
package ru.elletix.feature_transfer_to_budget.feature.navigation

import com.github.terrakok.cicerone.androidx.FragmentScreen
import ru.elletix.feature_transfer_to_budget.feature.ui.TransferToBudgetFragment
import ru.melsarel.brs2.feature_payments_help.model.transfers.TransferToBudgetType
import ru.melsarel.brs2.utils.general_models.data.TransferToBudgetReiterationModel

object Screens {
    /**
     * All three overloads use the same screen key, so the key alone does not show which entry
     * point created the fragment.
     */
    fun TransferToBudgetFragmentScreen(
        transferToBudgetType: TransferToBudgetType
    ) = FragmentScreen("TransferToBudgetFragmentScreen") {
        // The lambda runs only when the navigator creates the fragment, not when this screen
        // object is built.
        TransferToBudgetFragment.newInstance(transferToBudgetType)
    }

    fun TransferToBudgetFragmentScreen(
        reiterationData: TransferToBudgetReiterationModel,
        fromQR: Boolean
    ) = FragmentScreen("TransferToBudgetFragmentScreen") {
        TransferToBudgetFragment.newInstance(reiterationData, fromQR)
    }


    fun TransferToBudgetFragmentScreen(
        templateId: Int
    ) = FragmentScreen("TransferToBudgetFragmentScreen") {
        TransferToBudgetFragment.newInstance(templateId)
    }
}
