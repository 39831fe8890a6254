/*
 * Moshi-mapped detail of a regular transfer that nests requisites, a transaction list and regular
 * details; every field is nullable, so missing keys decode to null.
 */
package ru.melsarel.brs2.rest_api.model.payments.regular_pay

import com.squareup.moshi.Json
import ru.melsarel.brs2.rest_api.model.events.TransactionDTO

data class RegularTransferDetailDTO(
    @Json(name = "transferActionType") val transferActionType: String?,
    @Json(name = "operationDate") val operationDate: Long?,
    @Json(name = "label") val label: String?,
    @Json(name = "requisites") val requisites: RequisitesDTO?,
    @Json(name = "transactions") val transactions: List<TransactionDTO>?,
    @Json(name = "regularDetails") val regularDetails: RegularDetailsDTO?
)
