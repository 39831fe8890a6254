package ru.melsarel.brs2.rest_api.model.accruals

import com.squareup.moshi.Json
import ru.melsarel.brs2.rest_api.model.general_DTO.product.balance.AccountFundsDTO

/**
 * Requisites of a housing (GIS) accrual, read by the transfer to a juridical person. Only the ids
 * are required.
 */
data class GisAccrualRequisitesDTO(
    @Json(name = "id") val id: Long,
    @Json(name = "bankId") val bankId: Long,
    @Json(name = "amount") val amount: AccountFundsDTO?,
    @Json(name = "purpose") val purpose: String?,
    @Json(name = "address") val address: String?,
    @Json(name = "period") val period: String?,
    @Json(name = "documentNumber") val documentNumber: String?,
    @Json(name = "receiverName") val receiverName: String?,
    @Json(name = "receiverAccountNumber") val receiverAccountNumber: String?,
    @Json(name = "receiverInn") val receiverInn: String?,
    @Json(name = "receiverKpp") val receiverKpp: String?,
    @Json(name = "receiverBankName") val receiverBankName: String?,
    @Json(name = "receiverBankBik") val receiverBankBik: String?,
    @Json(name = "corrAccount") val corrAccount: String?
)
