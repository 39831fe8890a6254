/*
 * Contract between AutopaymentHistoryPresenter and its screen: the presenter reads autoPaymentId
 * and drives the screen through exit and the show calls. The action in showError is optional, so
 * an error can appear without a retry.
 */
package ru.melsarel.brs2.mobbank.modules.payments.autopayment.detail.history

import ru.melsarel.brs2.commons.modules.core.Action
import ru.melsarel.brs2.commons.modules.payments.autopayments.AutoContractorPay
import ru.melsarel.brs2.commons.modules.payments.autopayments.AutoContractorPayTransaction

interface AutopaymentHistoryView {

    val autoPaymentId: String?

    fun exit()

    fun showHistory(history: List<AutoContractorPayTransaction>)

    fun showError(errorText: String, action: Action? = null)

    fun showProgress()

    fun showAutopaymentInfo(autopayment: AutoContractorPay)
}
