/*
 * Exposes the feature's public starter API by forwarding each of its three overloads to the
 * matching Screens factory, so callers outside the module get a Screen without reaching the
 * internal fragment.
 */
package ru.elletix.feature_transfer_to_budget.feature.navigation

import com.github.terrakok.cicerone.Screen
import javax.inject.Inject
import ru.elletix.feature_transfer_to_budget.api.TransferToBudgetStarter
import ru.melsarel.brs2.feature_payments_help.model.transfers.TransferToBudgetType
import ru.melsarel.brs2.utils.general_models.data.TransferToBudgetReiterationModel

internal class TransferToBudgetStarterImpl @Inject constructor() : TransferToBudgetStarter {
    override fun TransferToBudgetScreen(
        transferToBudgetType: TransferToBudgetType
    ): Screen = Screens.TransferToBudgetFragmentScreen(
        transferToBudgetType
    )

    override fun TransferToBudgetScreen(
        reiterationData: TransferToBudgetReiterationModel,
        fromQR: Boolean
    ): Screen = Screens.TransferToBudgetFragmentScreen(
        reiterationData, fromQR
    )

    override fun TransferToBudgetScreen(
        templateId: Int
    ): Screen = Screens.TransferToBudgetFragmentScreen(
        templateId
    )
}
