/*
 * Contract for the autopayment list screen: progress first, then either the list or the error.
 */
package ru.melsarel.brs2.mobbank.modules.payments.privatehomefragment.autopayments

import ru.melsarel.brs2.commons.modules.payments.autopayments.AutoContractorPay

interface AutopayListView {
    fun showAutopayProgress()

    fun showAutopayments(items: List<AutoContractorPay>)

    fun showAutopayError(error: Throwable)
}
