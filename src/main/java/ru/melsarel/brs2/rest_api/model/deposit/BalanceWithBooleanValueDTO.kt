/*
 * Moshi maps a balance that may be null, alongside a non-null required flag.
 */
package ru.melsarel.brs2.rest_api.model.deposit

import com.squareup.moshi.Json
import ru.melsarel.brs2.rest_api.model.general_DTO.product.balance.ProductBalanceDTO

data class BalanceWithBooleanValueDTO(
    @Json(name="value") val value: ProductBalanceDTO?,
    @Json(name="required") val required: Boolean,
)
