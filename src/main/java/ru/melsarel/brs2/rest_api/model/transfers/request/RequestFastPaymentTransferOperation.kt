/*
 * Request body for a fast payment transfer to a client identified by mobile number at a chosen
 * bank.
 */
package ru.melsarel.brs2.rest_api.model.transfers.request

import com.squareup.moshi.Json
import ru.melsarel.brs2.rest_api.model.general_DTO.product.balance.AccountFundsDTO

/**
 * contractId must be passed but may be null; amount may not.
 */
data class RequestFastPaymentTransferOperation (
    @Json(name = "mobileNumber")
    val mobileNumber: String,
    @Json(name = "clientName")
    val clientName: String,
    @Json(name = "bankId")
    val bankId: String,
    @Json(name = "bankName")
    val bankName: String,
    @Json(name = "contractId")
    val contractId: Int?,
    @Json(name = "amount")
    val amount: AccountFundsDTO
)
