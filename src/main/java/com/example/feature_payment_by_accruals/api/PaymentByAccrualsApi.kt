/*
 * Public entry point other modules use to get this feature's starter.
 */
package com.example.feature_payment_by_accruals.api

import ru.melsarel.brs2.module_injector.BaseAPI

interface PaymentByAccrualsApi : BaseAPI {

    fun starter(): PaymentByAccrualsStarter
}
