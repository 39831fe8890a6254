/*
 * Holds an auto payment's field values, with each property bound through Moshi to the JSON key of
 * the same name.
 */
package ru.melsarel.brs2.rest_api.model.general_DTO

import com.squareup.moshi.Json
import ru.melsarel.brs2.rest_api.model.general_DTO.product.ProductIdDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.product.balance.AccountFundsDTO

/**
 * productSource and amount are non-null, commission accepts null, and receiver, limitAmount and
 * autoPayName default to null when left out.
 */
data class AutoPayFieldValueDTO(
    @Json(name = "productSource") val productSource: ProductIdDTO,
    @Json(name ="commission") val commission: AccountFundsDTO?,
    @Json(name = "amount") val amount: AccountFundsDTO,
    @Json(name = "receiver") val receiver : String? = null,
    @Json(name = "limitAmount") val limitAmount : Int? = null,
    @Json(name ="autoPayName") val autoPayName: String? = null,
)
