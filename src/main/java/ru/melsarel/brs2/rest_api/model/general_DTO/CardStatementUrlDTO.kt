/*
 * Holds the address from which one card statement can be fetched.
 */
package ru.melsarel.brs2.rest_api.model.general_DTO

import com.squareup.moshi.Json

data class CardStatementUrlDTO(
    @Json(name = "statementUrl") val statementUrl: String
)
