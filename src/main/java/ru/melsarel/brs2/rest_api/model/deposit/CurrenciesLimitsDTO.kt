/*
 * Moshi maps deposit amount limits per currency, and only RUB is declared.
 */
package ru.melsarel.brs2.rest_api.model.deposit

import com.squareup.moshi.Json

data class CurrenciesLimitsDTO(
    @Json(name="RUB") val rub: DepositOfferAmountLimitsDTO,
)
