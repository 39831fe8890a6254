/*
 * Groups the initial, available and blocked amounts of a card account; the three
 * FieldWrapperBalanceDTO fields are non-null, so Moshi rejects JSON that omits any of them.
 */
package ru.melsarel.brs2.rest_api.model.product.detail_info

import com.squareup.moshi.Json

import ru.melsarel.brs2.rest_api.model.general_DTO.product.balance.FieldWrapperBalanceDTO

data class CardAccountBalanceDetailDTO (

    @Json(name = "initialAmount")
    val initialAmount: FieldWrapperBalanceDTO,

    @Json(name = "availableAmount")
    val availableAmount: FieldWrapperBalanceDTO,

    @Json(name = "blockedAmount")
    val blockedAmount: FieldWrapperBalanceDTO,
)
