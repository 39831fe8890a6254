/*
 * Request body holding just a transfer type string, sent as "transferType".
 */
package ru.melsarel.brs2.rest_api.model.transfer.request

import com.squareup.moshi.Json

class RequestFastPaymentSourceCards(
    @Json(name = "transferType")
    val transferType: String
)
