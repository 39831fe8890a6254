/*
 * Request body for an internal transfer's commission, serialized by Moshi under keys equal to the
 * property names.
 */
package ru.melsarel.brs2.rest_api.model.transfer.request

import com.squareup.moshi.Json
import ru.melsarel.brs2.rest_api.model.general_DTO.product.ProductIdDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.product.balance.ProductBalanceDTO

/**
 * Only source and amount must be given: type defaults to "PRODUCT", while target, value,
 * transferType and otherIssuer may be null.
 */
data class RequestCommissionTransferInternal(
    @Json(name = "source")
    val source: ProductIdDTO,

    @Json(name = "target")
    val target: ProductIdDTO?,

    @Json(name = "amount")
    val amount: ProductBalanceDTO,

    @Json(name = "type")
    val type: String = "PRODUCT",

    @Json(name = "value")
    val value: String? = null,

    @Json(name = "transferType")
    val transferType: String? = null,
    @Json(name = "otherIssuer")
    val otherIssuer: Boolean? = null
)
