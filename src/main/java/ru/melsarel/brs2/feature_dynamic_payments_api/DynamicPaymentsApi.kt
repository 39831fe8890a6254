/*
 * Gives other modules the dynamic payments screen starter through the injector's base API.
 */
package ru.melsarel.brs2.feature_dynamic_payments_api

import ru.melsarel.brs2.module_injector.BaseAPI

interface DynamicPaymentsApi: BaseAPI {
    fun starter(): DynamicPaymentsStarter
}
