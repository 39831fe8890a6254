/*
 * Nullable amount and currency carried as the value inside FieldWrapperBalanceDTO.
 */
package ru.melsarel.brs2.rest_api.model.general_DTO.product.balance

import com.squareup.moshi.Json

data class FieldWrapperValueBalanceDTO(
    @Json(name = "amount") val amount: Double?,
    @Json(name = "currency") val currency: String?,
)
