/*
 * Module entry API that only hands out the cash credit screen starter.
 */
package ru.melsarel.brs2.feature_cash_credit_api

import ru.melsarel.brs2.module_injector.BaseAPI

interface CashCreditApi: BaseAPI {
    fun starter(): CashCreditStarter
}
