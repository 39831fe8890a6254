/*
 * Moshi request body that pairs a transfer type string with a category id; both are required.
 */
package ru.melsarel.brs2.rest_api.model.dynamic_payments.request

import com.squareup.moshi.Json

data class RequestDynamicPaymentSourceCards(

    @Json(name = "transferType")
    val transferType: String,

    @Json(name = "categoryId")
    val categoryId: Int
)
