package ru.elletix.feature_credit_payment.api

import ru.melsarel.brs2.module_injector.BaseAPI

/**
 * Public entry point of the loan repayment feature; other modules see only its starter.
 */
interface CreditPaymentApi : BaseAPI {
    fun starter(): CreditPaymentStarter
}
