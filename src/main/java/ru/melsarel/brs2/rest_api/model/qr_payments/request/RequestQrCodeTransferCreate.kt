/*
 * Moshi-serialized request body that carries a QR payload, a contract id and the transfer as a
 * ProductBalanceDTO.
 */
package ru.melsarel.brs2.rest_api.model.qr_payments.request

import com.squareup.moshi.Json

import ru.melsarel.brs2.rest_api.model.general_DTO.product.balance.ProductBalanceDTO

data class RequestQrCodeTransferCreate(
    @Json(name = "qrPayload")
    val qrPayload: String,

    @Json(name = "contractId")
    val contractId: Int,

    @Json(name = "transfer")
    val transfer: ProductBalanceDTO
)
