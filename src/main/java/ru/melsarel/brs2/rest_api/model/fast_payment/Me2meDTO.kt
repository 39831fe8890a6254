/*
 * Holds the me2me settings reply, with an activation flag, a PDF link and the bank list; only
 * bankList is declared non-nullable.
 */
package ru.melsarel.brs2.rest_api.model.fast_payment

import com.squareup.moshi.Json

data class Me2meDTO(
    @Json(name = "isMe2MeActivated")
    val isMe2MeActivated: Boolean?,
    @Json(name = "pdfUrl")
    val pdfUrl: String?,
    @Json(name = "bankList")
    val bankList: List<BankListDTO>
)
