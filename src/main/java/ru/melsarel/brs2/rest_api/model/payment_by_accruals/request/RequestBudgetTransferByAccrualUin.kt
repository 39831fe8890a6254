/*
 * Budget transfer request that points to the accrual by its uin string instead of a numeric id,
 * with a source product and a required byQr flag.
 */
package ru.melsarel.brs2.rest_api.model.payment_by_accruals.request

import com.squareup.moshi.Json
import ru.melsarel.brs2.rest_api.model.general_DTO.product.ProductIdDTO

data class RequestBudgetTransferByAccrualUin(
    @Json(name = "uin")
    val uin: String,
    @Json(name = "source")
    val source: ProductIdDTO,
    @Json(name = "byQr")
    val byQr: Boolean
)
