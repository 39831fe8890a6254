/*
 * One spending category read by Moshi, pairing an AccountFundsDTO amount with a Double percent;
 * nullable operations and subcategories lists give null, not empty, when keys are absent.
 */
package ru.melsarel.brs2.rest_api.model.product.operation

import com.squareup.moshi.Json
import ru.melsarel.brs2.rest_api.model.general_DTO.product.balance.AccountFundsDTO

data class SpendCategoryDTO(
    @Json(name = "name")
    val name: String,
    @Json(name = "id")
    val id: Int,
    @Json(name = "amount")
    val amount: AccountFundsDTO,
    @Json(name = "percent")
    val percent: Double,
    @Json(name = "operations")
    val operations: List<ProductOperationDTO>?,
    @Json(name = "subcategories")
    val subcategories: List<SubcategoriesDTO>?,
)
