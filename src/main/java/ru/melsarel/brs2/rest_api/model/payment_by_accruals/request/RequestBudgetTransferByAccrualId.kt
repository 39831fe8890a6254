/*
 * Budget transfer request that points to the accrual by its numeric Long id and names the paying
 * product through ProductIdDTO.
 */
package ru.melsarel.brs2.rest_api.model.payment_by_accruals.request

import com.squareup.moshi.Json
import ru.melsarel.brs2.rest_api.model.general_DTO.product.ProductIdDTO

data class RequestBudgetTransferByAccrualId(
    @Json(name = "accrualId")
    val accrualId: Long,
    @Json(name = "source")
    val source: ProductIdDTO
)
