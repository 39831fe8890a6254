/*
 * Holds one spending record read from JSON: a date string, a total amount and its breakdown into
 * spend categories.
 */
package ru.melsarel.brs2.rest_api.model.product.operation

import com.squareup.moshi.Json
import ru.melsarel.brs2.rest_api.model.general_DTO.product.balance.AccountFundsDTO

/**
 * The date stays a raw string; nothing here parses or checks its format.
 */
data class SpendOperationDTO (
    /**
     * Date operation
     */
    @Json(name = "date")
    val date: String,

    /** @see [AccountFundsDTO] */
    @Json(name = "amount")
    val amount: AccountFundsDTO,

    /** @see [SpendCategoryDTO] */
    @Json(name = "spendCategories")
    val spendCategories: List<SpendCategoryDTO>
)
