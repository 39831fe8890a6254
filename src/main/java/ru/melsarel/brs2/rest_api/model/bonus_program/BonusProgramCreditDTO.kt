/*
 * Holds one bonus-program credit entry as Moshi maps it from JSON, pairing a contract id and label
 * with an early total balance and an image.
 */
package ru.melsarel.brs2.rest_api.model.bonus_program

import com.squareup.moshi.Json

import ru.melsarel.brs2.rest_api.model.general_DTO.ImageDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.product.balance.ProductBalanceDTO

data class BonusProgramCreditDTO(
    @Json(name = "contractId") val contractId: Int?,
    @Json(name = "label") val label: String?,
    @Json(name = "totalEarlyAmount") val totalEarlyAmount: ProductBalanceDTO?,
    @Json(name = "image") val image: ImageDTO?,
)
