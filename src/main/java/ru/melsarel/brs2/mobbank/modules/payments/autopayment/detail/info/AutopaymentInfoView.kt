/*
 * Screen contract for autopayment details: it supplies the id to load and shows progress, the
 * autopayment with an optional bank product, or an error with retry actions.
 */
package ru.melsarel.brs2.mobbank.modules.payments.autopayment.detail.info

import ru.melsarel.brs2.commons.modules.bankproducts.domain.BankProduct
import ru.melsarel.brs2.commons.modules.core.Action
import ru.melsarel.brs2.commons.modules.payments.autopayments.AutoContractorPay

interface AutopaymentInfoView {
    val autopaymentId: String?

    fun showInfo(pay:AutoContractorPay, product: BankProduct?)

    fun showProgress()

    fun showError(message: String, action: Action, secondAction: Action? = null)

    fun exit()
}
