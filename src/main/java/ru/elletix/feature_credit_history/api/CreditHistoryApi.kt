/*
 * Public entry point of the credit history feature, exposing its starter.
 */
package ru.elletix.feature_credit_history.api

import ru.melsarel.brs2.module_injector.BaseAPI

interface CreditHistoryApi: BaseAPI {
    fun starter(): CreditHistoryStarter
}
