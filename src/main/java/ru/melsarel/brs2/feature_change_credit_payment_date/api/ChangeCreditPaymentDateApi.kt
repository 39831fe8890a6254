/*
 * Public entry API that hands out the starter for the payment date change screen.
 */
package ru.melsarel.brs2.feature_change_credit_payment_date.api

import ru.melsarel.brs2.module_injector.BaseAPI

interface ChangeCreditPaymentDateApi: BaseAPI {
    fun starter(): ChangeCreditPaymentDateStarter
}
