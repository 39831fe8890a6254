/*
 * Holds an amount and its currency, both nullable, read from JSON.
 */
package ru.melsarel.brs2.rest_api.model.general_DTO.product.balance

import com.squareup.moshi.Json

data class AccountFundsDTO(
    @Json(name = "amount") val amount: Double?,
    @Json(name = "currency") val currency: String?,
)
