/*
 * Wraps the single auto-payment history object in an API response.
 */
package ru.melsarel.brs2.rest_api.model.payments.auto_pay.response

import ru.melsarel.brs2.rest_api.model.payments.auto_pay.AutoPayHistoryDTO

data class ResponseAutoPayHistory(
    val history: AutoPayHistoryDTO
)
