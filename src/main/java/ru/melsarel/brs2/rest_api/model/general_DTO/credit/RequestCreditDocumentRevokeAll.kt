/*
 * Sends creditOrderId under the key creditOrderId, while RequestCreditDocumentCardRevokeAll uses
 * orderId.
 */
package ru.melsarel.brs2.rest_api.model.general_DTO.credit

import com.squareup.moshi.Json

data class RequestCreditDocumentRevokeAll(
    @Json(name = "creditOrderId")
    val creditOrderId: Int
)
