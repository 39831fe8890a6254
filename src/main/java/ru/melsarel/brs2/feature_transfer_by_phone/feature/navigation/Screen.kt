/*
 * Builds the navigation screens for the phone-transfer feature. One is a bottom sheet for choosing
 * a bank. The others are two ways to open the transfer form: from a payment target with an
 * optional source and amount, or from a template id.
 */
package ru.melsarel.brs2.feature_transfer_by_phone.feature.navigation

import com.github.terrakok.cicerone.androidx.FragmentScreen
import ru.melsarel.brs2.feature_transfer_by_phone.feature.ui.SelectBankFragment
import ru.melsarel.brs2.feature_transfer_by_phone.feature.ui.TransferByPhoneFragment
import ru.melsarel.brs2.utils.general_models.models.ProductBalance
import ru.melsarel.brs2.utils.general_models.models.ProductId
import ru.melsarel.brs2.utils.general_models.models.fast_payments.FastPaymentTargetModel
import ru.melsarel.brs2.utils.help_data.BottomSheetScreen

object Screen {
    /**
     * Each time this screen creates its fragment, the listener first gets the fixed request and
     * result keys, so the caller can read the chosen bank under them.
     */
    fun SelectBankScreen(
        resultListener: (requestKey: String, resultKey: String) -> Unit
    ) = BottomSheetScreen("SelectBankScreen") { _ ->
        resultListener("REQUEST_KEY_SELECT_BANK", "RESULT_KEY_SELECT_BANK")
        SelectBankFragment()
    }

    fun TransferByPhoneScreen(
        target: FastPaymentTargetModel,
        sourceId: ProductId?,
        amount: ProductBalance?,
    ) = FragmentScreen("TransferByPhoneScreen") { _ ->
        TransferByPhoneFragment.getInstance(target, sourceId, amount)
    }

    /**
     * Uses the same screen key as the overload above.
     */
    fun TransferByPhoneScreen(
        templateId: Int,
    ) = FragmentScreen("TransferByPhoneScreen") { _ ->
        TransferByPhoneFragment.getInstance(templateId)
    }
}
