/*
 * Exposes the credit detail feature to other modules through its starter.
 */
package ru.melsarel.brs2.feature_credit_detail_api

import ru.melsarel.brs2.module_injector.BaseAPI

interface CreditDetailApi : BaseAPI {

    fun starter(): CreditDetailStarter
}
