package ru.melsarel.brs2.rest_api.model.bonus_program

import com.squareup.moshi.Json
import ru.melsarel.brs2.rest_api.model.general_DTO.product.ProductIdDTO
import ru.melsarel.brs2.rest_api.model.general_DTO.product.balance.ProductBalanceDTO

/**
 * A bonus account points can be transferred from: its product, balance and program code.
 */
data class FusionTransferBonusAccountDTO(
    @Json(name = "product") val product: ProductIdDTO,
    @Json(name = "balance") val balance: ProductBalanceDTO,
    @Json(name = "code") val code: String,
    @Json(name = "name") val name: String
)
