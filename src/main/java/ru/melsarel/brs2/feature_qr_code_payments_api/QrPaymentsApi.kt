/*
 * Exposes the payments feature to other modules through one accessor for its screen starter.
 */
package ru.melsarel.brs2.feature_qr_code_payments_api

import ru.melsarel.brs2.module_injector.BaseAPI

interface QrPaymentsApi : BaseAPI {
    fun starter(): QrPaymentsStarter
}
