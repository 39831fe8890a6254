/*
 * Request body for a C2G payment: only uin and qrcId may be null, contractId is an Int rather than
 * a Long, and the amount reuses the product balance DTO.
 */
package ru.melsarel.brs2.rest_api.model.payment_by_accruals.request

import com.squareup.moshi.Json
import ru.melsarel.brs2.rest_api.model.general_DTO.product.balance.ProductBalanceDTO

data class C2GRequest(
    @Json(name = "uin")
    val uin: String?,
    @Json(name = "qrcId")
    val qrcId: String?,
    @Json(name = "contractId")
    val contractId: Int,
    @Json(name = "amount")
    val amount: ProductBalanceDTO,
    @Json(name = "byQr")
    val byQr: Boolean
)
