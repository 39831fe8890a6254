package ru.melsarel.brs2.rest_api.model.transfer

import com.squareup.moshi.Json
import ru.melsarel.brs2.rest_api.model.general_DTO.product.balance.ProductBalanceDTO

/**
 * Модель сущности транзакции (перевода)
 */
data class ConversationDTO(
    @Json(name = "source")
    val source: ProductBalanceDTO,

    @Json(name = "target")
    val target: ProductBalanceDTO,

    @Json(name = "rate")
    val rate: Double,

    @Json(name = "rateInfo")
    val rateInfo: String,
)
