/*
 * Public API of the early payment feature: its screen starter and the part repayment view model
 * logic.
 */
package ru.melsarel.brs2.feature_credit_detail_early_payment.api

import ru.melsarel.brs2.module_injector.BaseAPI

interface CreditEarlyPaymentApi : BaseAPI {
    fun starter(): CreditEarlyPaymentStarter

    fun partRepayment(): PartRepaymentViewModelApi
}
