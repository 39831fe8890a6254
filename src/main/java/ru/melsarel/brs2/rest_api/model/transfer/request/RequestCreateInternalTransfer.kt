/*
 * Request body for creating an internal transfer, carrying amount and fee balances, source and
 * target product ids and a target type string.
 */
package ru.melsarel.brs2.rest_api.model.transfer.request

import com.squareup.moshi.Json
import ru.melsarel.brs2.rest_api.model.general_DTO.product.ProductIdDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.product.balance.ProductBalanceDTO
import ru.melsarel.brs2.rest_api.model.templates.TemplateInfoDTO

/**
 * Only type has a default ("PRODUCT"); template and unpaid are nullable yet must still be passed,
 * since they have no default.
 */
data class RequestCreateInternalTransfer(
    @Json(name = "amount")
    val amount: ProductBalanceDTO,
    @Json(name = "fee")
    val fee: ProductBalanceDTO,
    @Json(name = "source")
    val source: ProductIdDTO,
    @Json(name = "target")
    val target: ProductIdDTO,
    @Json(name = "targetType")
    val targetType: String,
    @Json(name = "type")
    val type: String = "PRODUCT",
    @Json(name = "template")
    val template: TemplateInfoDTO?,
    @Json(name = "unpaid")
    val unpaid: Boolean?
)
