/*
 * Moshi-mapped body pairing a deposit contract id with an account contract id, both required.
 */
package ru.melsarel.brs2.rest_api.model.deposit.request

import com.squareup.moshi.Json

data class RequestDepositAccountChange(
    @Json(name = "depositContractId")
    val depositContractId: Int,

    @Json(name = "accountContractId")
    val accountContractId: Int
)
