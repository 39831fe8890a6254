/*
 * One deposit period from JSON: an Int id, a code and name that may be null, and an active flag.
 */
package ru.melsarel.brs2.rest_api.model.deposit

import com.squareup.moshi.Json

data class DepositPeriodDTO(

    @Json(name = "depositPeriodId")
    val depositPeriodId: Int,

    @Json(name = "code")
    val code: String?,

    @Json(name = "name")
    val name: String?,

    @Json(name = "active")
    val active: Boolean
)
