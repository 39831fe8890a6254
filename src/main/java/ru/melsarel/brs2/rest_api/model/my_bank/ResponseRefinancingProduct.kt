/*
 * Maps one refinancing product read from JSON, with each Moshi @Json annotation binding a property
 * to the key of the same name.
 */
package ru.melsarel.brs2.rest_api.model.my_bank

import com.squareup.moshi.Json
import ru.melsarel.brs2.rest_api.model.general_DTO.ImageDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.product.ProductIdDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.product.balance.AccountFundsDTO

/**
 * This is a plain class, not a data class, so it compares by identity and has no copy or
 * componentN functions.
 */
class ResponseRefinancingProduct (
    @Json(name = "name") val name: String,
    @Json(name = "productId") val productId: ProductIdDTO,
    @Json(name = "amount") val amount: AccountFundsDTO?,
    @Json(name = "minPayment") val minPayment: AccountFundsDTO?,
    @Json(name = "minPaymentDate") val minPaymentDate: String?,
    @Json(name = "isNeedReference") val isNeedReference: Boolean,
    @Json(name = "image") val image: ImageDTO
)
