/*
 * Holds the request body for a transfer commission to an external account, mapped to JSON by Moshi
 * through the @Json key names.
 */
package ru.melsarel.brs2.rest_api.model.transfers.request

import com.squareup.moshi.Json
import ru.melsarel.brs2.rest_api.model.general_DTO.product.ProductIdDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.product.balance.ProductBalanceDTO

/**
 * source, receiverAccountNumber, amount and bik must always be given. The remaining fields default
 * to null. Unlike RequestClientTransfer, amount here is a ProductBalanceDTO, not an
 * AccountFundsDTO.
 */
data class RequestExternalTransferCommission(

    @Json(name = "source") val source: ProductIdDTO,
    @Json(name = "receiverAccountNumber") val receiverAccountNumber: String,
    @Json(name = "amount") val amount: ProductBalanceDTO,
    @Json(name = "bik") val bik: String,
    @Json(name = "inn") val inn: String? = null,
    @Json(name = "payerStatusCode") val payerStatusCode: String? = null,
    @Json(name = "transferType") val transferType: String? = null,
    @Json(name = "transferTargetType") val transferTargetType: String? = null,
    @Json(name = "receiverName") val receiverName: String? = null,
)
