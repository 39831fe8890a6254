/*
 * Exposes the mobile payment starter to other modules through BaseAPI.
 */
package ru.melsarel.brs2.feature_mobile_payment_api

import ru.melsarel.brs2.module_injector.BaseAPI

interface MobilePaymentApi : BaseAPI {
    fun starter(): MobilePaymentStarter
}
