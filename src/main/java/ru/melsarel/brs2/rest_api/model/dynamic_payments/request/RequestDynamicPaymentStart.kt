/*
 * Moshi request body that holds only the integer payee id.
 */
package ru.melsarel.brs2.rest_api.model.dynamic_payments.request

import com.squareup.moshi.Json

data class RequestDynamicPaymentStart(

    @Json(name = "payeeId")
    val payeeId: Int
)
