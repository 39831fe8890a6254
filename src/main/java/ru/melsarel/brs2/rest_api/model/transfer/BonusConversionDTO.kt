package ru.melsarel.brs2.rest_api.model.transfer

import com.squareup.moshi.Json

import ru.melsarel.brs2.rest_api.model.general_DTO.product.balance.ProductBalanceDTO

/**
 * DTO конвертации.
 *
 * @property amount Сумма.
 * @property rate   Численное значение курса.
 * @property rateInfo Строка с описанием курса.
 */
data class BonusConversionDTO(
    @Json(name = "amount")
    val amount: ProductBalanceDTO,
    @Json(name = "rate")
    val rate: Double,
    @Json(name = "rateInfo")
    val rateInfo: String
)
