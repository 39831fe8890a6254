/*
 * Request body pairing an integer amount with a bonus type string.
 */
package ru.melsarel.brs2.rest_api.model.transfer.request

import com.squareup.moshi.Json

class RequestBonusConversion(
    @Json(name = "amount")
    val amount: Int,
    @Json(name = "bonusType")
    val bonusType: String
)
