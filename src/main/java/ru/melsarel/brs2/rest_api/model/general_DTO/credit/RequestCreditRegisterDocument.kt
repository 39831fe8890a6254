/*
 * Request body tying a list of document UUID strings to one orderId.
 */
package ru.melsarel.brs2.rest_api.model.general_DTO.credit

import com.squareup.moshi.Json

data class RequestCreditRegisterDocument(
    @Json(name = "orderId")
    val orderId: Int,
    @Json(name = "uuidList")
    val uuidList: List<String>,
)
