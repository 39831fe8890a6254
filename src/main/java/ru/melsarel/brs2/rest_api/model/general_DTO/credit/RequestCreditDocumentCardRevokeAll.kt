/*
 * Wraps a single Int whose JSON key is orderId, although the property is named creditOrderId.
 */
package ru.melsarel.brs2.rest_api.model.general_DTO.credit

import com.squareup.moshi.Json

data class RequestCreditDocumentCardRevokeAll(
    @Json(name = "orderId")
    val creditOrderId: Int
)
