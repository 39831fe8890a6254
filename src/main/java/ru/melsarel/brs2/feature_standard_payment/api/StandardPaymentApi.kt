/*
 * The public entry point to the standard-payment feature, which offers only its screen starter.
 */
package ru.melsarel.brs2.feature_standard_payment.api

import ru.melsarel.brs2.module_injector.BaseAPI

interface StandardPaymentApi : BaseAPI {
    fun starter(): StandardPaymentStarter
}
