/*
 * Builds Cicerone FragmentScreen entries for this feature; each lambda calls the fragment's
 * newInstance factory when Cicerone creates the screen.
 */
package com.example.feature_payment_by_accruals.feature.navigation

import com.example.feature_payment_by_accruals.feature.ui.AccrualByPaymentTransferToBudgetFragment
import com.example.feature_payment_by_accruals.feature.ui.C2GFragment
import com.github.terrakok.cicerone.androidx.FragmentScreen
import ru.melsarel.brs2.utils.general_models.models.qr_payments.QrTransferInfoModelV2

object Screens {

    @Deprecated("")
    fun AccrualByPaymentTransferToBugetScreen(uin: String, categoryId: Int?) = FragmentScreen("TransferToBugetScreen") {
        AccrualByPaymentTransferToBudgetFragment.newInstance(uin, categoryId)
    }

    /**
     * Uses the same "C2GScreen" key as the overload below, so Cicerone identifies both variants as
     * one screen.
     */
    fun C2GScreen(uin: String, fromQR: Boolean) =
        FragmentScreen("C2GScreen") { C2GFragment.newInstance(uin, fromQR) }

    /**
     * Opens the same fragment from QR transfer info instead of a UIN and flag.
     */
    fun C2GScreen(qrInfo: QrTransferInfoModelV2) = FragmentScreen("C2GScreen") {
        C2GFragment.newInstance(qrInfo)
    }

}
