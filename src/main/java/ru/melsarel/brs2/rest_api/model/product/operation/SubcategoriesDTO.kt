package ru.melsarel.brs2.rest_api.model.product.operation

import com.squareup.moshi.Json
import ru.melsarel.brs2.rest_api.model.general_DTO.product.balance.AccountFundsDTO

/**
 * A subcategory with its total amount and the operations behind it. Every field is non-null, so
 * Moshi fails on a missing name, id, amount or operations.
 */
data class SubcategoriesDTO(
    /**
     * Category name
     * */
    @Json(name = "name")
    val name: String,

    /**
     * Id category name
     * */
    @Json(name = "id")
    val id: Int,

    /**
     * Sum money
     * @see [AccountFundsDTO]
     * */
    @Json(name = "amount")
    val amount: AccountFundsDTO,

    /**
     * list operations
     * @see [ProductOperationDTO]
     * */
    @Json(name = "operations")
    val operations: List<ProductOperationDTO>
)
