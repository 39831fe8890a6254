/*
 * Carries the minimum deposit amount as a nested shared balance object.
 */
package ru.melsarel.brs2.rest_api.model.deposit

import com.squareup.moshi.Json
import ru.melsarel.brs2.rest_api.model.general_DTO.product.balance.ProductBalanceDTO

data class OfferDetailDTO(
    @Json(name = "minDepositAmount") val minDepositAmount: ProductBalanceDTO
)
